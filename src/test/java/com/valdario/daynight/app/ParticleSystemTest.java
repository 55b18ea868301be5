/*
 * Robolectric tests of ParticleSystem. Each runs update a fixed number of times, then records
 * where draw placed each dot through a Canvas whose drawRect only collects left edges. They check
 * that dots wrap at the edges, that update(2) brings dots in from both sides, and that draw shows
 * only the dots inside the window at the given offset.
 */
package com.valdario.daynight.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Canvas;
import android.graphics.Paint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ParticleSystemTest {

    /** The left edges of the dots that draw shows, in drawing order. */
    private static List<Float> drawnX(ParticleSystem system, int width, int offset) {
        final List<Float> lefts = new ArrayList<>();
        // The overriding canvas draws nothing and only records arguments, so no bitmap backs it.
        system.draw(new Canvas() {
            @Override
            public void drawRect(float left, float top, float right, float bottom, Paint paint) {
                lefts.add(left);
            }
        }, width, offset, new Paint());
        return lefts;
    }

    @Test
    public void leavingDotsReenterFromTheOtherSide() {
        // A spawn chance of 1 adds a new or recycled dot on every update.
        ParticleSystem right = new ParticleSystem(1, 10, 1, 100, 50);
        ParticleSystem left = new ParticleSystem(1, 10, 1, 100, 50);
        for (int i = 0; i < 100; i++) {
            right.update(1);
            left.update(0);
        }
        // The update(1) runs must show a dot drawn at 10 and the update(0) runs one at 90, and
        // every left edge must lie between 0 and 100.
        List<Float> rightX = drawnX(right, 100, 0);
        List<Float> leftX = drawnX(left, 100, 0);
        assertTrue(rightX.contains(10f));
        assertTrue(leftX.contains(90f));
        for (List<Float> lefts : Arrays.asList(rightX, leftX)) {
            for (float x : lefts) {
                assertTrue(x >= 0 && x <= 100);
            }
        }
    }

    @Test
    public void randomSendsNewDotsBothWays() {
        ParticleSystem system = new ParticleSystem(1, 1, 1, 1000, 50);
        for (int i = 0; i < 40; i++) {
            system.update(2);
        }
        boolean fromLeft = false;
        boolean fromRight = false;
        for (float x : drawnX(system, 1000, 0)) {
            // Dots within 100 of either end of the 1000-wide field count as having come in from
            // that side.
            fromLeft |= x < 100;
            fromRight |= x > 900;
        }
        assertTrue(fromLeft && fromRight);
    }

    @Test
    public void drawShowsOnlyTheWindowAtTheOffset() {
        ParticleSystem system = new ParticleSystem(4, 10, 1, 1000, 50);
        for (int i = 0; i < 30; i++) {
            system.update(1);
        }
        // The dots stand at 10, 20 ... 300; the window from 200 to 300 shows those from 200 to 290.
        assertEquals(Arrays.asList(90f, 80f, 70f, 60f, 50f, 40f, 30f, 20f, 10f, 0f), drawnX(system, 100, 200));
    }
}

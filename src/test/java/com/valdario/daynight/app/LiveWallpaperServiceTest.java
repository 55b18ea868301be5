/*
 * Robolectric tests of the live wallpaper's engine through WallpaperHost, with native graphics so
 * bitmaps hold real pixels. They check frame timing as visibility and destruction change, what a
 * frame shows, which asset each hour uses and how it is scaled, and that the direction preference
 * steers the dots. night and restoreTimeZone wrap every test: the first shifts the default time
 * zone so the local clock reads midnight, and the second puts the old zone back.
 */
package com.valdario.daynight.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.util.DisplayMetrics;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.InputStream;
import java.time.Duration;
import java.util.Calendar;
import java.util.TimeZone;

import util.PreferenceStore;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LiveWallpaperServiceTest {
    /**
     * Opaque white and opaque black as ARGB ints, the colours compared against frame pixels.
     */
    private static final int WHITE = 0xFFFFFFFF;
    private static final int BLACK = 0xFF000000;
    /** The moon of 6.png, a circle about (60, 30) in the 90x160 night image. */
    private static final int MOON = 0xFFFFF59D;

    /**
     * Captured when the test object is built, before night changes the zone, so restoreTimeZone
     * can put it back.
     */
    private final TimeZone timeZone = TimeZone.getDefault();
    private final Context app = RuntimeEnvironment.getApplication();
    private final DisplayMetrics metrics = app.getResources().getDisplayMetrics();

    /** Sets the clock's zone so that it is about midnight, when the night image shows. */
    @Before
    public void night() {
        // Example: at 05:00 UTC the zone becomes GMT+19, giving local hour 24, that is 0. At 00:00
        // UTC, (24 - 0) % 24 is 0, so the zone is GMT+0.
        int hour = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY);
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+" + (24 - hour) % 24));
    }

    @After
    public void restoreTimeZone() {
        TimeZone.setDefault(timeZone);
    }

    private static void idle(int millis) {
        // Advances the main looper's clock and runs any frame callbacks that fall due in that
        // span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void framesComeEvery40msWhileVisible() {
        WallpaperHost host = new WallpaperHost(100, 100);
        host.engine.onVisibilityChanged(true);
        // Becoming visible draws at least one frame at once.
        int drawn = host.framesDrawn;
        assertTrue(drawn > 0);
        idle(40);
        assertEquals(drawn + 1, host.framesDrawn);
        // Once hidden, no further frames are drawn however long the looper runs.
        host.engine.onVisibilityChanged(false);
        idle(200);
        assertEquals(drawn + 1, host.framesDrawn);

        host.engine.onVisibilityChanged(true);
        drawn = host.framesDrawn;
        // onDestroy must cancel the pending frame even though the engine is still visible.
        host.engine.onDestroy();
        idle(200);
        assertEquals(drawn, host.framesDrawn);
    }

    @Test
    public void frameShowsDotsOnBlackUnderTheImageAtTheOffsets() {
        int width = metrics.widthPixels;
        int height = metrics.heightPixels;
        WallpaperHost host = new WallpaperHost(width, height);
        host.engine.onVisibilityChanged(true);
        int white = 0;
        int black = 0;
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                white += host.frame.getPixel(x, y) == WHITE ? 1 : 0;
                black += host.frame.getPixel(x, y) == BLACK ? 1 : 0;
            }
        }
        // At least one white pixel, and black on more than half of the pixels.
        assertTrue(white > 0 && black > width * height / 2);

        // Cover scaling takes the larger ratio, so the scaled 90x160 image fills both dimensions.
        // For a 480x800 screen, max(5.33, 5.0) gives 5.33 and a 480x853 image.
        float scale = Math.max(width / 90f, height / 160f);
        for (float offset : new float[]{0f, 1f}) {
            host.engine.onOffsetsChanged(offset, offset, 0, 0, 0, 0);
            idle(40);
            // Offset 0 puts the image's edge at 0. Offset 1 shifts it by the whole overflow, the
            // screen size minus the scaled size, which is zero or negative. With 480x853 at y
            // offset 1, the moon's y is -53 + 160 = 107.
            float moonX = (width - (int) (90 * scale)) * offset + 60 * scale;
            float moonY = (height - (int) (160 * scale)) * offset + 30 * scale;
            // Scaling with filtering may move a channel by a step.
            assertEquals(MOON & 0xFFF0F0F0, host.frame.getPixel((int) moonX, (int) moonY) & 0xFFF0F0F0);
        }
    }

    @Test
    public void hourPicksItsImageCoverScaled() throws Exception {
        // Asset number for each hour from 0 to 23. Hours 0 to 2 and 22 to 23 use 6, 3 to 6 use 1,
        // 7 to 11 use 2, 12 to 15 use 3, 16 to 18 use 4, and 19 to 21 use 5.
        int[] imageOfHour = {6, 6, 6, 1, 1, 1, 1, 2, 2, 2, 2, 2, 3, 3, 3, 3, 4, 4, 4, 5, 5, 5, 6, 6};
        LiveWallpaperService.WallpaperEngine engine = new WallpaperHost(100, 100).engine;
        for (int hour = 0; hour < 24; hour++) {
            int image = imageOfHour[hour];
            Bitmap asset;
            // Asset 6 is the only PNG; the others are JPEGs named by their number.
            try (InputStream in = app.getAssets().open(image + (image == 6 ? ".png" : ".jpg"))) {
                asset = BitmapFactory.decodeStream(in);
            }
            Bitmap shown = engine.getHourBitmap(hour);
            // The same cover ratio from display size and asset size; the expected dimensions
            // truncate to int as the engine's output must.
            float scale = Math.max((float) metrics.widthPixels / asset.getWidth(), (float) metrics.heightPixels / asset.getHeight());
            assertEquals((int) (asset.getWidth() * scale), shown.getWidth());
            assertEquals((int) (asset.getHeight() * scale), shown.getHeight());
            // The asset's pixel at (60, 30) must land at the scaled spot. The hour in the message
            // names the failing case.
            assertEquals("hour " + hour, asset.getPixel(60, 30), shown.getPixel((int) (60 * scale), (int) (30 * scale)));
        }
    }

    @Test
    public void leftDirectionMovesDotsLeft() {
        // Stored before the host is built, so the engine can read it from the shared preference
        // file.
        PreferenceStore.setString(app, "PREF_DIRECTION", "Left");
        WallpaperHost host = new WallpaperHost(300, 300);
        host.engine.onVisibilityChanged(true);
        host.engine.onOffsetsChanged(1f, 0f, 0, 0, 0, 0);
        idle(40);
        // Copied so the next frame can't alter the pixels compared against.
        Bitmap before = host.frame.copy(Bitmap.Config.ARGB_8888, false);
        idle(40);
        // The slowest dots move one pixel a frame.
        int movedLeft = 0;
        int movedRight = 0;
        for (int x = 1; x < 299; x++) {
            for (int y = 0; y < 300; y++) {
                if (before.getPixel(x, y) == WHITE) {
                    movedLeft += host.frame.getPixel(x - 1, y) == WHITE ? 1 : 0;
                    movedRight += host.frame.getPixel(x + 1, y) == WHITE ? 1 : 0;
                }
            }
        }
        // Left moves must exceed twice the right moves plus 5. The message shows both counts when
        // the check fails.
        assertTrue(movedLeft + " left, " + movedRight + " right", movedLeft > 2 * movedRight + 5);
    }
}

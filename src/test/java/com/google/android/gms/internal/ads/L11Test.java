/*
 * Checks which of l11's methods reach the collaborators passed to its constructor. Each anonymous
 * collaborator adds a label to calls when one of its methods runs. The list therefore records both
 * which methods were reached and in what order.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;

import com.google.android.gms.ads.internal.overlay.q;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class L11Test {

    @Test
    public void forwardsHandledCallbacksToTheirCollaborators() {
        // Shared by all the anonymous collaborators below. Its order is what the final assertion
        // checks.
        final List<String> calls = new ArrayList<>();
        // Compared by identity inside x, so the test sees whether P5 passes its second argument on
        // unchanged.
        final lj item = new lj();
        l11 callbacks = new l11(new g11(),
                new p70() {
                    @Override
                    public void v1(q reason) {
                        calls.add("overlay closed " + reason);
                    }

                    @Override
                    public void y7() {
                        calls.add("overlay y7");
                    }
                },
                new p50() {
                    @Override
                    public void o() {
                        calls.add("interstitial o");
                    }
                },
                new r60() {
                    @Override
                    public void e1() {
                        calls.add("event e1");
                    }

                    @Override
                    public void c1() {
                        calls.add("event c1");
                    }
                },
                new vc0() {
                    @Override
                    public void x(lj got) {
                        calls.add(got == item ? "request x item" : "request x other");
                    }

                    @Override
                    public void H0() {
                        calls.add("request H0");
                    }
                });
        callbacks.D7(null);
        callbacks.V1(null);
        callbacks.b5(null, 1);
        callbacks.j3(null, 1);
        callbacks.G(null);
        // None of these five calls may reach any collaborator.
        assertEquals(new ArrayList<String>(), calls);

        callbacks.P5(null, item);
        callbacks.f7(null);
        callbacks.r5(null);
        callbacks.V5(null);
        callbacks.k4(null);
        callbacks.K3(null);
        callbacks.E1(null);
        // Each of these seven calls must reach exactly one collaborator method, in call order: P5
        // reaches x with the same item, f7 reaches v1, r5 reaches e1, V5 reaches H0, k4 reaches
        // y7, K3 reaches c1 and E1 reaches o.
        assertEquals(Arrays.asList("request x item", "overlay closed OTHER", "event e1", "request H0",
                "overlay y7", "event c1", "interstitial o"), calls);
    }
}

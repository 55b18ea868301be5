package com.google.android.gms.ads;

import java.util.List;

/**
 * Stand-in for the request configuration and its builder; with no ad service, test device ids
 * change nothing.
 */
public class t {

    public static class a_2 {

        public a_2 b(List<String> testDeviceIds) {
            return this;
        }

        public t a() {
            return new t();
        }
    }
}

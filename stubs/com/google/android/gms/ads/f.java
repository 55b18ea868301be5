package com.google.android.gms.ads;

import android.os.Bundle;

/**
 * Stand-in for the ad request and its builder. Nothing is sent anywhere.
 */
public class f {

    public static class a_2 {

        /** Adds network extras for an adapter; the stand-in keeps none. */
        public a_2 b(Class<?> adapterClass, Bundle networkExtras) {
            return this;
        }

        public f d() {
            return new f();
        }
    }
}

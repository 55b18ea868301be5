package com.google.android.gms.ads;

import android.os.Bundle;

/**
 * Stand-in for the ad request and its builder. Nothing is sent anywhere.
 */
public class AdRequest {

    public static class Builder {

        /** Adds network extras for an adapter; the stand-in keeps none. */
        public Builder addNetworkExtrasBundle(Class<?> adapterClass, Bundle networkExtras) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}

package com.google.android.gms.ads;

/**
 * Stand-in for the error of a failed ad load.
 */
public class LoadAdError extends AdError {

    /**
     * Takes a message only, where the SDK's constructor also takes a code and a domain.
     */
    public LoadAdError(String message) {
        super(message);
    }
}

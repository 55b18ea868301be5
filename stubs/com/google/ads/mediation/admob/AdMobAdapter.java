package com.google.ads.mediation.admob;

/**
 * Stand-in for the AdMob mediation adapter: only its class is handed to the request builder.
 */
public final class AdMobAdapter {
}

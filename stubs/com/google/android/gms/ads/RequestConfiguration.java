package com.google.android.gms.ads;

import java.util.List;

/**
 * Stand-in for the request configuration and its builder; with no ad service, test device ids
 * change nothing.
 */
public class RequestConfiguration {

    public static class Builder {

        public Builder setTestDeviceIds(List<String> testDeviceIds) {
            return this;
        }

        public RequestConfiguration build() {
            return new RequestConfiguration();
        }
    }
}

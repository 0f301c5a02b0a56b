// Stand-in for the Google Mobile Ads SDK: only what this app calls.
package com.google.android.gms.ads;

import java.util.List;

public class RequestConfiguration {
    List<String> testDeviceIds;

    public static class Builder {
        private final RequestConfiguration configuration = new RequestConfiguration();

        public Builder setTestDeviceIds(List<String> ids) {
            configuration.testDeviceIds = ids;
            return this;
        }

        public RequestConfiguration build() {
            return configuration;
        }
    }
}

// Stand-in for Firebase Remote Config's settings: the minimum interval between fetches.
package com.google.firebase.remoteconfig;

/**
 * Only the fetch interval is kept here, while Remote Config's settings also carry a fetch timeout
 * of sixty seconds by default.
 */
public class FirebaseRemoteConfigSettings {
    private final long minimumFetchInterval;

    private FirebaseRemoteConfigSettings(Builder builder) {
        minimumFetchInterval = builder.minimumFetchInterval;
    }

    public long getMinimumFetchIntervalInSeconds() {
        return minimumFetchInterval;
    }

    public static class Builder {
        // Twelve hours, Remote Config's own default.
        private long minimumFetchInterval = 43200L;

        public Builder setMinimumFetchIntervalInSeconds(long duration) {
            if (duration < 0) {
                throw new IllegalArgumentException("Fetch interval " + duration + " is negative");
            }
            minimumFetchInterval = duration;
            return this;
        }

        public FirebaseRemoteConfigSettings build() {
            return new FirebaseRemoteConfigSettings(this);
        }
    }
}

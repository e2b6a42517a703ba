// Stand-in for the LaunchDarkly Android SDK (com.launchdarkly:launchdarkly-android-client-sdk, not served): only what the app calls.
package com.launchdarkly.sdk.android;

public final class LDConfig {
    private final String mobileKey;

    private LDConfig(String mobileKey) {
        this.mobileKey = mobileKey;
    }

    public String getMobileKey() {
        return mobileKey;
    }

    public static final class Builder {
        public enum AutoEnvAttributes { Enabled, Disabled }

        private String mobileKey;

        public Builder(AutoEnvAttributes autoEnvAttributes) {
        }

        public Builder mobileKey(String mobileKey) {
            this.mobileKey = mobileKey;
            return this;
        }

        /** Named as the app calls it (a minified boolean setter); the stand-in keeps no such option. */
        public Builder c(boolean value) {
            return this;
        }

        /** Named as the app calls it (a minified boolean setter); the stand-in keeps no such option. */
        public Builder d(boolean value) {
            return this;
        }

        public LDConfig build() {
            return new LDConfig(mobileKey);
        }
    }
}

// Stand-in for the LaunchDarkly Android SDK (com.launchdarkly:launchdarkly-android-client-sdk, not served): only what the app calls.
package com.launchdarkly.sdk.android;

public class LDFailure extends Exception {
    public enum FailureType { UNKNOWN_ERROR }

    private final FailureType failureType;

    public LDFailure(String message, FailureType failureType) {
        super(message);
        this.failureType = failureType;
    }

    public FailureType getFailureType() {
        return failureType;
    }
}

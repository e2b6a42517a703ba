// Stand-in for the LaunchDarkly Android SDK (com.launchdarkly:launchdarkly-android-client-sdk, not served): only what the app calls.
package com.launchdarkly.sdk;

public final class EvaluationReason {
    private static final EvaluationReason FALLBACK = new EvaluationReason("FALLBACK");

    private final String kind;

    private EvaluationReason(String kind) {
        this.kind = kind;
    }

    /** Named as the app calls it (a minified name); the reason given when the default value is answered. */
    public static EvaluationReason k() {
        return FALLBACK;
    }

    @Override
    public String toString() {
        return kind;
    }
}

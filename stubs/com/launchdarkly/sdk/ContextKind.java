// Stand-in for the LaunchDarkly Android SDK (com.launchdarkly:launchdarkly-android-client-sdk, not served): only what the app calls.
package com.launchdarkly.sdk;

public final class ContextKind {
    public static final ContextKind DEFAULT = new ContextKind("user");

    private final String name;

    private ContextKind(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}

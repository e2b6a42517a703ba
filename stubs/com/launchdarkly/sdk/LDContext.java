// Stand-in for the LaunchDarkly Android SDK (com.launchdarkly:launchdarkly-android-client-sdk, not served): only what the app calls.
package com.launchdarkly.sdk;

public final class LDContext {
    private final ContextKind kind;
    private final String key;
    private final boolean anonymous;

    LDContext(ContextKind kind, String key, boolean anonymous) {
        this.kind = kind;
        this.key = key;
        this.anonymous = anonymous;
    }

    public static ContextBuilder builder(ContextKind kind, String key) {
        return new ContextBuilder(kind, key);
    }

    public ContextKind getKind() {
        return kind;
    }

    public String getKey() {
        return key;
    }

    public boolean isAnonymous() {
        return anonymous;
    }
}

// Stand-in for the LaunchDarkly Android SDK (com.launchdarkly:launchdarkly-android-client-sdk, not served): only what the app calls.
package com.launchdarkly.sdk;

public final class ContextBuilder {
    private final ContextKind kind;
    private final String key;
    private boolean anonymous;

    ContextBuilder(ContextKind kind, String key) {
        this.kind = kind;
        this.key = key;
    }

    public ContextBuilder anonymous(boolean anonymous) {
        this.anonymous = anonymous;
        return this;
    }

    public LDContext build() {
        return new LDContext(kind, key, anonymous);
    }
}

// Stand-in for the LaunchDarkly Android SDK (com.launchdarkly:launchdarkly-android-client-sdk, not served): only what the app calls.
package com.launchdarkly.sdk;

/**
 * Unlike the SDK's class, equals is not overridden, so two details with equal fields are not
 * equal.
 */
public final class EvaluationDetail<T> {
    private final T value;
    private final int variationIndex;
    private final EvaluationReason reason;

    private EvaluationDetail(T value, int variationIndex, EvaluationReason reason) {
        this.value = value;
        this.variationIndex = variationIndex;
        this.reason = reason;
    }

    public static <T> EvaluationDetail<T> fromValue(T value, int variationIndex, EvaluationReason reason) {
        return new EvaluationDetail<>(value, variationIndex, reason);
    }

    public T getValue() {
        return value;
    }

    public int getVariationIndex() {
        return variationIndex;
    }

    public EvaluationReason getReason() {
        return reason;
    }
}

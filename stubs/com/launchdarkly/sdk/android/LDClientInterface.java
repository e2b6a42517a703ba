// Stand-in for the LaunchDarkly Android SDK (com.launchdarkly:launchdarkly-android-client-sdk, not served): only what the app calls.
package com.launchdarkly.sdk.android;

import com.launchdarkly.sdk.EvaluationDetail;
import com.launchdarkly.sdk.LDContext;
import com.launchdarkly.sdk.LDValue;
import java.io.Closeable;
import java.util.Map;
import java.util.concurrent.Future;

public interface LDClientInterface extends Closeable {
    boolean isInitialized();

    boolean isOffline();

    void setOffline();

    void setOnline();

    void trackData(String eventName, LDValue data);

    void trackMetric(String eventName, LDValue data, double metricValue);

    void track(String eventName);

    Future<Void> identify(LDContext context);

    void flush();

    Map<String, LDValue> allFlags();

    boolean boolVariation(String flagKey, boolean defaultValue);

    EvaluationDetail<Boolean> boolVariationDetail(String flagKey, boolean defaultValue);

    int intVariation(String flagKey, int defaultValue);

    EvaluationDetail<Integer> intVariationDetail(String flagKey, int defaultValue);

    double doubleVariation(String flagKey, double defaultValue);

    EvaluationDetail<Double> doubleVariationDetail(String flagKey, double defaultValue);

    String stringVariation(String flagKey, String defaultValue);

    EvaluationDetail<String> stringVariationDetail(String flagKey, String defaultValue);

    LDValue jsonValueVariation(String flagKey, LDValue defaultValue);

    EvaluationDetail<LDValue> jsonValueVariationDetail(String flagKey, LDValue defaultValue);

    void close();

    void registerFeatureFlagListener(String flagKey, FeatureFlagChangeListener listener);

    void unregisterFeatureFlagListener(String flagKey, FeatureFlagChangeListener listener);

    ConnectionInformation getConnectionInformation();

    void registerStatusListener(LDStatusListener LDStatusListener);

    void unregisterStatusListener(LDStatusListener LDStatusListener);

    void registerAllFlagsListener(LDAllFlagsListener allFlagsListener);

    void unregisterAllFlagsListener(LDAllFlagsListener allFlagsListener);

    boolean isDisableBackgroundPolling();

    String getVersion();
}

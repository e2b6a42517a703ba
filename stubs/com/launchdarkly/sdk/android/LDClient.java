// Stand-in for the LaunchDarkly Android SDK (com.launchdarkly:launchdarkly-android-client-sdk, not served): a client that
// never connects and answers every flag with the caller's default value.
package com.launchdarkly.sdk.android;

import android.app.Application;
import com.launchdarkly.sdk.EvaluationDetail;
import com.launchdarkly.sdk.EvaluationReason;
import com.launchdarkly.sdk.LDContext;
import com.launchdarkly.sdk.LDValue;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

/**
 * Never connects: init ignores its arguments and returns a new instance at once, whereas the real
 * LDClient.init connects and may wait up to startWaitSeconds for flags; every variation here
 * returns the caller's default, allFlags is empty, and tracking, flushing and listener calls do
 * nothing.
 */
public class LDClient implements LDClientInterface {

    private LDClient() {
    }

    public static LDClient init(Application application, LDConfig config, LDContext context, int startWaitSeconds) {
        return new LDClient();
    }

    @Override public boolean isInitialized() { return false; }
    @Override public boolean isOffline() { return true; }
    @Override public void setOffline() { }
    /**
     * Does nothing, so isOffline stays true, unlike the real client, which goes back online.
     */
    @Override public void setOnline() { }
    @Override public void trackData(String eventName, LDValue data) { }
    @Override public void trackMetric(String eventName, LDValue data, double metricValue) { }
    @Override public void track(String eventName) { }
    @Override public Future<Void> identify(LDContext context) { return CompletableFuture.completedFuture(null); }
    @Override public void flush() { }
    @Override public Map<String, LDValue> allFlags() { return Collections.emptyMap(); }
    @Override public boolean boolVariation(String flagKey, boolean defaultValue) { return defaultValue; }
    @Override public EvaluationDetail<Boolean> boolVariationDetail(String flagKey, boolean defaultValue) {
        return EvaluationDetail.fromValue(defaultValue, 0, EvaluationReason.k());
    }
    @Override public int intVariation(String flagKey, int defaultValue) { return defaultValue; }
    @Override public EvaluationDetail<Integer> intVariationDetail(String flagKey, int defaultValue) {
        return EvaluationDetail.fromValue(defaultValue, 0, EvaluationReason.k());
    }
    @Override public double doubleVariation(String flagKey, double defaultValue) { return defaultValue; }
    @Override public EvaluationDetail<Double> doubleVariationDetail(String flagKey, double defaultValue) {
        return EvaluationDetail.fromValue(defaultValue, 0, EvaluationReason.k());
    }
    @Override public String stringVariation(String flagKey, String defaultValue) { return defaultValue; }
    @Override public EvaluationDetail<String> stringVariationDetail(String flagKey, String defaultValue) {
        return EvaluationDetail.fromValue(defaultValue, 0, EvaluationReason.k());
    }
    @Override public LDValue jsonValueVariation(String flagKey, LDValue defaultValue) { return defaultValue; }
    @Override public EvaluationDetail<LDValue> jsonValueVariationDetail(String flagKey, LDValue defaultValue) {
        return EvaluationDetail.fromValue(defaultValue, 0, EvaluationReason.k());
    }
    @Override public void close() { }
    @Override public void registerFeatureFlagListener(String flagKey, FeatureFlagChangeListener listener) { }
    @Override public void unregisterFeatureFlagListener(String flagKey, FeatureFlagChangeListener listener) { }
    @Override public ConnectionInformation getConnectionInformation() {
        return new ConnectionInformation() {
            @Override public ConnectionMode getConnectionMode() { return ConnectionMode.OFFLINE; }
            @Override public LDFailure getLastFailure() { return null; }
            @Override public Long getLastSuccessfulConnection() { return null; }
            @Override public Long getLastFailedConnection() { return null; }
        };
    }
    @Override public void registerStatusListener(LDStatusListener LDStatusListener) { }
    @Override public void unregisterStatusListener(LDStatusListener LDStatusListener) { }
    @Override public void registerAllFlagsListener(LDAllFlagsListener allFlagsListener) { }
    @Override public void unregisterAllFlagsListener(LDAllFlagsListener allFlagsListener) { }
    @Override public boolean isDisableBackgroundPolling() { return true; }
    @Override public String getVersion() { return "stand-in"; }
}

/*
 * Implements LDClientInterface with no remote connection: every plain variation call returns the
 * caller's default, the detail variants wrap that default, allFlags is empty, and listener,
 * tracking and lifecycle calls have no effect. The status queries agree with each other,
 * describing a client that is uninitialized, offline and not polling. Code that expects the SDK
 * client can run against this object and will see only its own defaults.
 */
package com.fenletra.core.flag.internal

import com.launchdarkly.sdk.EvaluationDetail
import com.launchdarkly.sdk.EvaluationReason
import com.launchdarkly.sdk.LDContext
import com.launchdarkly.sdk.LDValue
import com.launchdarkly.sdk.android.ConnectionInformation
import com.launchdarkly.sdk.android.FeatureFlagChangeListener
import com.launchdarkly.sdk.android.LDAllFlagsListener
import com.launchdarkly.sdk.android.LDClientInterface
import com.launchdarkly.sdk.android.LDFailure
import com.launchdarkly.sdk.android.LDStatusListener
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Future

class PlaceholderLDClient : LDClientInterface {

    /**
     * flagKey is ignored here and in every other variation method, so a flag reads as whatever
     * default its caller supplies.
     */
    override fun intVariation(flagKey: String, defaultValue: Int): Int {
        return defaultValue
    }

    override fun doubleVariation(flagKey: String, defaultValue: Double): Double {
        return defaultValue
    }

    override fun stringVariation(flagKey: String, defaultValue: String): String {
        return defaultValue
    }

    override fun jsonValueVariation(flagKey: String, defaultValue: LDValue): LDValue {
        return defaultValue
    }

    override fun identify(context: LDContext): Future<Void?> {
        return CompletableFuture()
    }

    override fun jsonValueVariationDetail(
        flagKey: String,
        defaultValue: LDValue,
    ): EvaluationDetail<LDValue> {
        // Builds the detail from the default, variation index 0 and the reason from
        // EvaluationReason.k(); the other detail methods below build theirs the same way.
        return EvaluationDetail.fromValue(defaultValue, 0, EvaluationReason.k())
    }

    override fun doubleVariationDetail(flagKey: String, defaultValue: Double): EvaluationDetail<Double> =
        EvaluationDetail.fromValue(defaultValue, 0, EvaluationReason.k())

    override fun stringVariationDetail(flagKey: String, defaultValue: String): EvaluationDetail<String> =
        EvaluationDetail.fromValue(defaultValue, 0, EvaluationReason.k())

    override fun intVariationDetail(flagKey: String, defaultValue: Int): EvaluationDetail<Int> =
        EvaluationDetail.fromValue(defaultValue, 0, EvaluationReason.k())

    /**
     * Empty even though variation calls answer for any key, so callers that enumerate flags see
     * none.
     */
    override fun allFlags(): Map<String, LDValue> {
        return emptyMap()
    }

    override fun boolVariation(flagKey: String, defaultValue: Boolean): Boolean {
        return defaultValue
    }

    override fun boolVariationDetail(flagKey: String, defaultValue: Boolean): EvaluationDetail<Boolean> =
        EvaluationDetail.fromValue(defaultValue, 0, EvaluationReason.k())

    /**
     * Listeners are neither stored nor called, so a variationFlow from the Remote flag classes in
     * this package emits only its first value when built on this client.
     */
    override fun registerFeatureFlagListener(flagKey: String, listener: FeatureFlagChangeListener) {
        // Do nothing
    }

    override fun unregisterFeatureFlagListener(flagKey: String, listener: FeatureFlagChangeListener) {
        // Do nothing
    }

    override fun registerAllFlagsListener(allFlagsListener: LDAllFlagsListener) {
        // Do nothing
    }

    override fun unregisterAllFlagsListener(allFlagsListener: LDAllFlagsListener) {
        // Do nothing
    }

    override fun registerStatusListener(statusListener: LDStatusListener) {
        // Do nothing
    }

    override fun unregisterStatusListener(statusListener: LDStatusListener) {
        // Do nothing
    }

    /**
     * Events are dropped, which leaves flush with nothing to send.
     */
    override fun track(eventName: String) {
        // Do nothing
    }

    override fun trackData(eventName: String, data: LDValue) {
        // Do nothing
    }

    override fun trackMetric(eventName: String, data: LDValue, metricValue: Double) {
        // Do nothing
    }

    override fun flush() {
        // Do nothing
    }

    override fun getVersion(): String {
        return "0.0.0"
    }

    override fun close() {
        // Do nothing
    }

    /**
     * isInitialized, isOffline and isDisableBackgroundPolling together describe the same offline
     * state that getConnectionInformation reports.
     */
    override fun isInitialized() = false

    override fun setOnline() {
        // Do nothing
    }

    override fun setOffline() {
        // Do nothing
    }

    override fun isOffline() = true

    override fun isDisableBackgroundPolling() = true

    override fun getConnectionInformation(): ConnectionInformation {
        // Builds a new object on each call: OFFLINE mode, an UNKNOWN_ERROR failure, and 0L for
        // both connection timestamps.
        return object : ConnectionInformation {
            override fun getConnectionMode(): ConnectionInformation.ConnectionMode {
                return ConnectionInformation.ConnectionMode.OFFLINE
            }

            override fun getLastFailure(): LDFailure {
                return LDFailure("Not implemented", LDFailure.FailureType.UNKNOWN_ERROR)
            }

            override fun getLastFailedConnection(): Long {
                return 0L
            }

            override fun getLastSuccessfulConnection(): Long {
                return 0L
            }
        }
    }
}

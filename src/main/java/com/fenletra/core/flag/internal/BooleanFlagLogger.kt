/*
 * Logs one LaunchDarkly boolean flag's value and evaluation reason through Timber, once at
 * construction and again on each change the client reports for that key.
 */
package com.fenletra.core.flag.internal

import com.launchdarkly.sdk.android.LDClientInterface
import timber.log.Timber

class BooleanFlagLogger(
    private val flagKey: String,
    private val defaultValue: Boolean,
    private val ldClient: LDClientInterface,
) {
    init {
        ldClient.registerFeatureFlagListener(flagKey) {
            logValue()
        }
        logValue()
    }

    private fun logValue() {
        val eval = ldClient.boolVariationDetail(flagKey, defaultValue)
        Timber.d("Value of '$flagKey' is '${eval.value}' (reason = ${eval.reason})")
    }
}

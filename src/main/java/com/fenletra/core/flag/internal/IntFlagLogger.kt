/*
 * Logs one LaunchDarkly int flag's value and evaluation reason through Timber, once at
 * construction and again on each change the client reports for that key.
 */
package com.fenletra.core.flag.internal

import com.launchdarkly.sdk.android.LDClientInterface
import timber.log.Timber

class IntFlagLogger(
    private val flagKey: String,
    private val defaultValue: Int,
    private val ldClient: LDClientInterface,
) {
    init {
        ldClient.registerFeatureFlagListener(flagKey) {
            logValue()
        }
        logValue()
    }

    private fun logValue() {
        val eval = ldClient.intVariationDetail(flagKey, defaultValue)
        Timber.d("Value of '$flagKey' is '${eval.value}' (reason = ${eval.reason})")
    }
}

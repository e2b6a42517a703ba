/*
 * Logs a string flag's value and evaluation reason through Timber once at construction and again
 * on each change the client reports for that key; nothing here unregisters the listener.
 */
package com.fenletra.core.flag.internal

import com.launchdarkly.sdk.android.LDClientInterface
import timber.log.Timber

internal class StringFlagLogger(
    private val flagKey: String,
    private val defaultValue: String,
    private val ldClient: LDClientInterface,
) {

    private fun logValue() {
        with(ldClient.stringVariationDetail(flagKey, defaultValue)) {
            Timber.d("Value of '$flagKey' is '$value' (reason = $reason)")
        }
    }

    init {
        ldClient.registerFeatureFlagListener(flagKey) { logValue() }
        logValue()
    }
}

/*
 * Exposes one string flag from an LDClientInterface as a current value, and as a Flow that tracks
 * change notifications for that key.
 */
package com.fenletra.core.flag.internal

import com.fenletra.core.flag.Flag
import com.launchdarkly.sdk.android.FeatureFlagChangeListener
import com.launchdarkly.sdk.android.LDClientInterface
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

internal class RemoteStringFlag(
    private val key: String,
    private val defaultValue: String,
    private val launchDarklyClient: LDClientInterface,
) : Flag<String> {

    override fun variation(): String = launchDarklyClient.stringVariation(key, defaultValue)

    /**
     * Emits the current string first, then a new read on each change callback. Equal consecutive
     * strings are suppressed. awaitClose keeps the flow open until collection ends, then
     * unregisters the listener it registered.
     */
    override suspend fun variationFlow(): Flow<String> = callbackFlow {
        trySendBlocking(variation())
        val listener = FeatureFlagChangeListener { trySendBlocking(variation()) }
        launchDarklyClient.registerFeatureFlagListener(key, listener)
        awaitClose { launchDarklyClient.unregisterFeatureFlagListener(key, listener) }
    }.distinctUntilChanged()
}

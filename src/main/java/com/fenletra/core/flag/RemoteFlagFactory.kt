/*
 * Builds flags read by key from the injected LaunchDarkly client, each with a default value, for
 * boolean, int and string types. Every flag this factory creates shares that one client.
 */
package com.fenletra.core.flag

import com.fenletra.core.flag.internal.RemoteBooleanFlag
import com.fenletra.core.flag.internal.RemoteIntFlag
import com.fenletra.core.flag.internal.RemoteStringFlag
import com.launchdarkly.sdk.android.LDClientInterface
import javax.inject.Inject

/**
 * Factory class to create instances of flags which get their values from the LaunchDarkly remote
 * flags.
 */
class RemoteFlagFactory @Inject constructor(
    private val launchDarklyClient: LDClientInterface
) {

    /**
     * The key names the remote flag, and defaultValue goes into RemoteBooleanFlag along with it.
     */
    fun buildBooleanFlag(key: String, defaultValue: Boolean): Flag<@JvmSuppressWildcards Boolean> {
        return RemoteBooleanFlag(key, defaultValue, launchDarklyClient)
    }

    fun buildIntFlag(key: String, defaultValue: Int): Flag<@JvmSuppressWildcards Int> {
        return RemoteIntFlag(key, defaultValue, launchDarklyClient)
    }

    fun buildStringFlag(key: String, defaultValue: String): Flag<@JvmSuppressWildcards String> {
        return RemoteStringFlag(key, defaultValue, launchDarklyClient)
    }
}

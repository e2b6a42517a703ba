/*
 * Chooses the flag client each time get is called. If the injected enabled lambda returns true, it
 * initialises the LaunchDarkly client with the mobile key and context from the injected providers.
 * Otherwise it returns a PlaceholderLDClient.
 */
package com.fenletra.core.flag.internal.di

import android.app.Application
import com.fenletra.core.flag.LDContextBuilder
import com.fenletra.core.flag.MobileKeyProvider
import com.fenletra.core.flag.internal.PlaceholderLDClient
import com.launchdarkly.sdk.android.LDClient
import com.launchdarkly.sdk.android.LDClientInterface
import com.launchdarkly.sdk.android.LDConfig
import javax.inject.Inject

class LDClientProvider @Inject constructor(
    private val enabled: () -> Boolean,
    private val application: Application,
    private val mobileKeyProvider: MobileKeyProvider,
    private val ldContextBuilder: LDContextBuilder
) {

    fun get(): LDClientInterface = when {
        // The final 0 is the number of seconds init waits for flags, so the call returns without
        // blocking.
        enabled() -> LDClient.init(
            application,
            LDConfig.Builder(LDConfig.Builder.AutoEnvAttributes.Enabled)
                .mobileKey(mobileKeyProvider.get())
                .d(true)
                .c(true)
                .build(),
            ldContextBuilder.get(),
            0
        )
        else -> PlaceholderLDClient()
    }
}

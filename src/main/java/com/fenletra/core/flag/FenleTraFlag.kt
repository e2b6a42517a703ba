/*
 * Starts the flag system from a Context. It fetches the LaunchDarkly client, the LDContextBuilder
 * and the application coroutine scope through a Hilt entry point, and starts FenleTraFlagLogger on
 * the client. It then identifies the client with the first LDContext the builder's flow emits.
 * Identification runs in a coroutine in the application scope, so init returns before it happens.
 */
package com.fenletra.core.flag

import android.content.Context
import com.fenletra.core.flag.internal.FenleTraFlagLogger
import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.launchdarkly.sdk.android.LDClientInterface
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

/**
 * Entry point to the flag SDK.
 */
object FenleTraFlag {

    /**
     * Initialize the flag SDK, giving it access to a [Context]. The LaunchDarkly client is
     * identified with the first context emitted by the [LDContextBuilder].
     */
    fun init(context: Context) {
        val appContext = context.applicationContext

        // The application context is used because this entry point is installed in
        // SingletonComponent.
        val entryPoint: EntryPoint = EntryPoints.get(appContext, EntryPoint::class.java)

        val ldClient: LDClientInterface = entryPoint.getLdClient()
        val ldContextProvider: LDContextBuilder = entryPoint.getLdContextProvider()

        FenleTraFlagLogger.start(ldClient)

        entryPoint.getApplicationCoroutineScope().launch {
            // take(count = 1) ends collection after the first context, so later emissions never
            // re-identify the client.
            ldContextProvider.flow
                .take(count = 1)
                .collect { ldContext ->
                    ldClient.identify(ldContext)
                }
        }
    }

    @InstallIn(SingletonComponent::class)
    @dagger.hilt.EntryPoint
    interface EntryPoint {

        @ApplicationCoroutineScope
        fun getApplicationCoroutineScope(): CoroutineScope

        fun getLdClient(): LDClientInterface

        fun getLdContextProvider(): LDContextBuilder
    }
}

package com.fenletra.netbank.application.initializer

import startup.ClassFilterListener
import android.content.Context
import com.fenletra.screenshareprotect.ui.api.usecase.ScreenShareHandler
import entrypoints.EntryPointAccessors

/**
 * Starts screen-share protection. It runs after ProcessLifecycleObserverInitializer, so the
 * process observer is registered first.
 */
class ScreenShareProtectInitializer : ClassFilterListener<Unit> {

    override fun create(context: Context) {
        val appContext = context.applicationContext
        val entryPoint = EntryPointAccessors.fromApplication(
            appContext,
            EntryPoint::class.java
        )
        entryPoint.screenShareHandler.initialise()
    }

    override fun dependencies(): List<Class<out ClassFilterListener<*>>> {
        return listOf(ProcessLifecycleObserverInitializer::class.java)
    }

    interface EntryPoint {

        val screenShareHandler: ScreenShareHandler
    }
}

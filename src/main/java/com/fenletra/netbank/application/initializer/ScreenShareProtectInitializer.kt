/*
 * Calls ScreenShareHandler.initialise at startup once ProcessLifecycleObserverInitializer, and
 * through it MerchantsInitializer, have completed.
 */
package com.fenletra.netbank.application.initializer

import androidx.startup.Initializer
import android.content.Context
import com.fenletra.screenshareprotect.ui.api.usecase.ScreenShareHandler
import dagger.hilt.android.EntryPointAccessors

class ScreenShareProtectInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        val appContext = context.applicationContext
        val entryPoint = EntryPointAccessors.fromApplication(
            appContext,
            EntryPoint::class.java
        )
        entryPoint.screenShareHandler.initialise()
    }

    /**
     * This dependency orders it after UtilsInitializer, MerchantsInitializer and
     * ProcessLifecycleObserverInitializer. Changing it changes when screen-share protection is set
     * up relative to the lifecycle observer.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(ProcessLifecycleObserverInitializer::class.java)
    }

    interface EntryPoint {

        val screenShareHandler: ScreenShareHandler
    }
}

/*
 * Registers the injected ProcessLifecycleObserver with ProcessLifecycleOwner so it receives
 * app-wide lifecycle events, after MerchantsInitializer has run.
 */
package com.fenletra.netbank.application.initializer

import androidx.startup.Initializer
import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import com.fenletra.netbank.application.lifecycle.ProcessLifecycleObserver
import dagger.hilt.android.EntryPointAccessors

class ProcessLifecycleObserverInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        val appContext = context.applicationContext
        val entryPoint = EntryPointAccessors.fromApplication(
            appContext,
            EntryPoint::class.java
        )
        // Lifecycle observers must be added on the main thread. On registration the observer is
        // brought up to the process's current state, so it may receive ON_CREATE and later events
        // straight away.
        ProcessLifecycleOwner.get().lifecycle.addObserver(entryPoint.processLifecycleObserver)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(MerchantsInitializer::class.java)
    }

    interface EntryPoint {

        val processLifecycleObserver: ProcessLifecycleObserver
    }
}

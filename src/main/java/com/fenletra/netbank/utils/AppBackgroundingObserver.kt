package com.fenletra.netbank.utils

import android.app.Application
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner

/**
 * Tells its listeners when the app as a whole goes to the background (no activity started) and
 * comes back to the foreground. Must be created on the main thread.
 */
class AppBackgroundingObserver(private val application: Application) {

    /**
     * Receives the app's background and foreground transitions.
     */
    interface AppBackgroundingObserverListener {
        fun onAppEnterBackground()
        fun onAppEnterForeground()
    }

    private val listeners = mutableListOf<AppBackgroundingObserverListener>()

    private val processLifecycle: Lifecycle = ProcessLifecycleOwner.get().lifecycle

    init {
        processLifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onStart(owner: LifecycleOwner) {
                currentListeners().forEach { it.onAppEnterForeground() }
            }

            override fun onStop(owner: LifecycleOwner) {
                currentListeners().forEach { it.onAppEnterBackground() }
            }
        })
    }

    fun addAppBackgroundingListener(listener: AppBackgroundingObserverListener) {
        synchronized(listeners) { listeners.add(listener) }
    }

    /**
     * Removes every listener that is an instance of [type].
     */
    fun removeAllListenersOfType(type: Class<out AppBackgroundingObserverListener>) {
        synchronized(listeners) { listeners.removeAll { type.isInstance(it) } }
    }

    fun isAppInBackground(): Boolean = !processLifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)

    private fun currentListeners(): List<AppBackgroundingObserverListener> = synchronized(listeners) { listeners.toList() }
}

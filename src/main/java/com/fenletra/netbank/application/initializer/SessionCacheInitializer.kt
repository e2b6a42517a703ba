package com.fenletra.netbank.application.initializer

import startup.ClassFilterListener
import android.content.Context
import com.fenletra.storage.SessionCache

/**
 * Turns off session-cache debug mode after LoggingInitializer has run. It needs no entry point.
 */
class SessionCacheInitializer : ClassFilterListener<Unit> {

    override fun create(context: Context) {
        SessionCache.getInstance().setDebug(false)
    }

    override fun dependencies(): List<Class<out ClassFilterListener<*>>> {
        return listOf(LoggingInitializer::class.java)
    }
}

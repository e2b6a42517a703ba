/*
 * Turns off debug mode on the shared SessionCache at startup. It runs after LoggingInitializer and
 * before DebugToolsInitializer.
 */
package com.fenletra.netbank.application.initializer

import androidx.startup.Initializer
import android.content.Context
import com.fenletra.storage.SessionCache

class SessionCacheInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        SessionCache.getInstance().setDebug(false)
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(LoggingInitializer::class.java)
    }
}

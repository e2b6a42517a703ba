/*
 * Applies the injected DebugTools to the application context during startup. It runs after
 * SessionCacheInitializer, and through it after LoggingInitializer and ThemeInitializer.
 */
package com.fenletra.netbank.application.initializer

import androidx.startup.Initializer
import android.content.Context
import com.fenletra.application.DebugTools
import dagger.hilt.android.EntryPointAccessors

class DebugToolsInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        val appContext = context.applicationContext
        val entryPoint = EntryPointAccessors.fromApplication(
            appContext,
            EntryPoint::class.java
        )
        entryPoint.debugTools.apply(appContext)
    }

    /**
     * AnalyticsInitializer lists this class, so debug tools are applied before analytics starts.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(SessionCacheInitializer::class.java)
    }

    interface EntryPoint {

        val debugTools: DebugTools
    }
}

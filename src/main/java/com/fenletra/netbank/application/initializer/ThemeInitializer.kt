/*
 * Applies the user's saved app theme as AppCompat's default night mode at startup. It has no
 * dependencies, so it is the first initializer in the Logging, SessionCache, DebugTools and
 * Analytics chain.
 */
package com.fenletra.netbank.application.initializer

import androidx.startup.Initializer
import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import com.fenletra.honeycomb.common.mapThemesToValues
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.storage.DataStorage
import dagger.hilt.android.EntryPointAccessors

class ThemeInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        val appContext = context.applicationContext
        val entryPoint = EntryPointAccessors.fromApplication(
            appContext,
            EntryPoint::class.java
        )
        // Reads the int stored under AppTheme with 0 as the fallback, and mapThemesToValues
        // converts it to the night-mode value passed to AppCompatDelegate.
        val theme = entryPoint.appPreferences().get("AppTheme", 0)
        AppCompatDelegate.setDefaultNightMode(mapThemesToValues(theme))
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return emptyList()
    }

    interface EntryPoint {

        /**
         * The AppPreferencesStorage qualifier picks which DataStorage binding Hilt supplies here.
         */
        @AppPreferencesStorage
        fun appPreferences(): DataStorage
    }
}

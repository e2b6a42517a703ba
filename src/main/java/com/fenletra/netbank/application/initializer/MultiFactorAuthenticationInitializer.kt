/*
 * Notifies FIDOProvider through onAppStartUp at app start, using the Hilt entry point to obtain
 * it.
 */
package com.fenletra.netbank.application.initializer

import androidx.startup.Initializer
import android.content.Context
import com.fenletra.netbank.mfa.fido.FIDOProvider
import dagger.hilt.android.EntryPointAccessors

class MultiFactorAuthenticationInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        val appContext = context.applicationContext
        val entryPoint = EntryPointAccessors.fromApplication(
            appContext,
            EntryPoint::class.java
        )
        entryPoint.fidoProvider.onAppStartUp()
    }

    /**
     * Listing LoggingInitializer makes sure Timber, the RxJava error handler and AppDynamics,
     * along with ThemeInitializer before them, are set up first.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(LoggingInitializer::class.java)
    }

    interface EntryPoint {

        val fidoProvider: FIDOProvider
    }
}

/*
 * Sets up logging and error reporting at startup: it plants a MintLogTree in Timber, installs a
 * global RxJava error handler and initialises AppDynamics instrumentation. It runs after
 * ThemeInitializer, and both SessionCacheInitializer and MultiFactorAuthenticationInitializer
 * depend on it.
 */
package com.fenletra.netbank.application.initializer

import androidx.startup.Initializer
import android.app.Application
import android.content.Context
import com.fenletra.business.authentication.utils.CbaDeviceIdProvider
import com.fenletra.netbank.application.BuildFlavor
import com.fenletra.netbank.application.MintLogTree
import com.fenletra.netbank.core.webtracker.WebTrackerRepository
import com.fenletra.netbank.instrumentation.AppDynamicsInstrumentation
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import timber.log.Timber
import dagger.hilt.android.EntryPointAccessors

class LoggingInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        val appContext = context.applicationContext
        val entryPoint = EntryPointAccessors.fromApplication(
            appContext,
            EntryPoint::class.java
        )
        val cbaDeviceIdProvider = entryPoint.cbaDeviceIdProvider
        // The cast requires the application context to be the Application object; any other type
        // throws ClassCastException.
        val application = appContext as Application
        val deviceId = cbaDeviceIdProvider.getDeviceId()
        // The device id and web tracker id are read once here and passed as values, unlike
        // AnalyticsInitializer, which reads the tracker id through a lambda.
        val webTrackerId = entryPoint.webTrackerRepository.getWebTrackerId()
        Timber.plant(MintLogTree(application, "MINT_LOG_API_KEY", deviceId, webTrackerId))
        // Example: an error from a disposed stream that has no subscriber arrives as
        // UndeliverableException. Outside develop builds it is only logged under the tag RxJava.
        // In develop builds that error, and in every build all other errors, go to the current
        // thread's uncaught-exception handler, which by default ends the process. A null throwable
        // is dropped.
        RxJavaPlugins.setErrorHandler { e: Throwable? ->
            if (!BuildFlavor.isDevelop() && e is UndeliverableException) {
                // Add logging for caught exceptions in non-develop build flavor.
                timber.log.Timber.tag("RxJava").e(e)
            } else {
                // Apply default problem handler (strategy).
                e?.let {
                    Thread.currentThread().uncaughtExceptionHandler?.uncaughtException(
                        Thread.currentThread(),
                        it
                    )
                }
            }
        }
        entryPoint.appDynamicsInstrumentation.init()
    }

    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(ThemeInitializer::class.java)
    }

    interface EntryPoint {

        val cbaDeviceIdProvider: CbaDeviceIdProvider
        val webTrackerRepository: WebTrackerRepository
        val appDynamicsInstrumentation: AppDynamicsInstrumentation
    }
}

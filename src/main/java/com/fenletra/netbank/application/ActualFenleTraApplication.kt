/*
 * Application entry point that caches the dependency-injection components and runs the app's
 * startup initializers in a fixed order through androidx.startup. After the initializers finish,
 * it logs how long startup took, measured from APPLICATION_START_TIME.
 */
package com.fenletra.netbank.application

import androidx.startup.AppInitializer

import com.fenletra.netbank.application.initializer.AnalyticsInitializer
import com.fenletra.netbank.application.initializer.MeltaTecInitializer
import com.fenletra.netbank.application.initializer.DebugToolsInitializer
import com.fenletra.netbank.application.initializer.FirebaseMessagingTokenForceUpdaterInitializer
import com.fenletra.netbank.application.initializer.ImageLoaderInitializer
import com.fenletra.netbank.application.initializer.LoggingInitializer
import com.fenletra.netbank.application.initializer.MerchantsInitializer
import com.fenletra.netbank.application.initializer.MultiFactorAuthenticationInitializer
import com.fenletra.netbank.application.initializer.ProcessLifecycleObserverInitializer
import com.fenletra.netbank.application.initializer.ScreenShareProtectInitializer
import com.fenletra.netbank.application.initializer.SessionCacheInitializer
import com.fenletra.netbank.application.initializer.TapAndPayServiceInitializer
import com.fenletra.netbank.application.initializer.ThemeInitializer
import com.fenletra.netbank.application.initializer.UtilsInitializer
import com.fenletra.netbank.dagger.AppComponent

import dagger.android.DispatchingAndroidInjector

import timber.log.Timber

open class ActualFenleTraApplication : Hilt_ActualFenleTraApplication() {
    /**
     * by lazy computes the inherited component once on first access and returns that same instance
     * on every later read; the two overrides below follow the same pattern.
     */
    override val appComponent: AppComponent by lazy { super.appComponent }

    override val legacyComponent: AppComponent by lazy { super.legacyComponent }

    override val androidInjector: DispatchingAndroidInjector<Any> by lazy { super.androidInjector }

    override fun onCreate() {
        // super.onCreate runs before the initializers, so they start only after the superclass
        // setup has finished.
        super.onCreate()

        // initializeComponent runs each initializer, together with its declared dependencies, at
        // most once per process and returns the cached result on repeat calls. The listed order
        // therefore only decides which initializers run first; ThemeInitializer and
        // LoggingInitializer come before the rest.
        AppInitializer.getInstance(this).apply {
            initializeComponent(ThemeInitializer::class.java)
            initializeComponent(LoggingInitializer::class.java)
            initializeComponent(SessionCacheInitializer::class.java)
            initializeComponent(DebugToolsInitializer::class.java)
            initializeComponent(AnalyticsInitializer::class.java)
            initializeComponent(ImageLoaderInitializer::class.java)
            initializeComponent(FirebaseMessagingTokenForceUpdaterInitializer::class.java)
            initializeComponent(UtilsInitializer::class.java)
            initializeComponent(TapAndPayServiceInitializer::class.java)
            initializeComponent(MeltaTecInitializer::class.java)
            initializeComponent(MultiFactorAuthenticationInitializer::class.java)
            initializeComponent(MerchantsInitializer::class.java)
            initializeComponent(ProcessLifecycleObserverInitializer::class.java)
            initializeComponent(ScreenShareProtectInitializer::class.java)
        }

        // Logs the elapsed milliseconds from the loading of FenleTraApplication's companion, where
        // APPLICATION_START_TIME is set, to the end of this onCreate.
        Timber.d("Application startup took %dms", System.currentTimeMillis() - APPLICATION_START_TIME)
    }
}

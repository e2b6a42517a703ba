package com.fenletra.netbank.application

import androidx.startup.AppInitializer
import com.fenletra.netbank.application.initializer.MerchantsInitializer
import com.fenletra.netbank.application.initializer.ProcessLifecycleObserverInitializer
import com.fenletra.netbank.application.initializer.ScreenShareProtectInitializer
import com.squareup.picasso.Picasso
import java.io.FileNotFoundException
import org.robolectric.util.ReflectionHelpers
import timber.log.Timber

/**
 * The manifest's application for tests that begin behind the FIDO licence check: its own onCreate runs until the
 * multi-factor initializer stops at the absent licence asset (anything else is rethrown), then the initializers
 * that onCreate lists after that one run, in order. No licence and no FIDO provider are supplied: a screen that
 * needs the provider still stops at the check. androidx.startup's AppInitializer, Picasso's singleton and Timber's trees
 * are one per JVM, where a device has one per app process: they are dropped first, so that each test's app runs its
 * start-up initializers as a new process does.
 */
class BehindLicenceApplication : ActualFenleTraApplication() {
    override fun onCreate() {
        ReflectionHelpers.setStaticField(AppInitializer::class.java, "sInstance", null)
        ReflectionHelpers.setStaticField(Picasso::class.java, "singleton", null)
        Timber.uprootAll()
        try {
            super.onCreate()
        } catch (failure: RuntimeException) {
            val cause = generateSequence<Throwable>(failure) { it.cause }.last()
            if (cause !is FileNotFoundException || cause.message != "licence/daon.json") throw failure
            AppInitializer.getInstance(this).apply {
                initializeComponent(MerchantsInitializer::class.java)
                initializeComponent(ProcessLifecycleObserverInitializer::class.java)
                initializeComponent(ScreenShareProtectInitializer::class.java)
            }
        }
    }
}

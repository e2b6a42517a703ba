package com.fenletra.netbank.application

import androidx.startup.AppInitializer
import com.fenletra.netbank.application.initializer.MerchantsInitializer
import com.fenletra.netbank.application.initializer.ProcessLifecycleObserverInitializer
import com.fenletra.netbank.application.initializer.ScreenShareProtectInitializer
import java.io.FileNotFoundException

/**
 * The manifest's application for tests that begin behind the FIDO licence check: its own onCreate runs until the
 * multi-factor initializer stops at the absent licence asset (anything else is rethrown), then the initializers
 * that onCreate lists after that one run, in order. No licence and no FIDO provider are supplied: a screen that
 * needs the provider still stops at the check.
 */
class BehindLicenceApplication : ActualFenleTraApplication() {
    override fun onCreate() {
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

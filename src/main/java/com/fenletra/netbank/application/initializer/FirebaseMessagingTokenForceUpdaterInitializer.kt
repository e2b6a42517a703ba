/*
 * Runs FirebaseMessagingTokenForceUpdater.execute once at process start, using a Hilt entry point
 * to obtain the updater.
 */
package com.fenletra.netbank.application.initializer

import androidx.startup.Initializer
import android.content.Context
import com.fenletra.netbank.business.firebasepush.FirebaseMessagingTokenForceUpdater
import dagger.hilt.android.EntryPointAccessors

class FirebaseMessagingTokenForceUpdaterInitializer : Initializer<Unit> {

    override fun create(context: Context) {
        val appContext = context.applicationContext
        val entryPoint = EntryPointAccessors.fromApplication(
            appContext,
            EntryPoint::class.java
        )
        entryPoint.firebaseMessagingTokenForceUpdater.execute()
    }

    /**
     * Depending on ImageLoaderInitializer puts this at the end of the chain Theme, Logging,
     * SessionCache, DebugTools, Analytics, ImageLoader, so all of those have run before execute is
     * called.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        return listOf(ImageLoaderInitializer::class.java)
    }

    interface EntryPoint {

        val firebaseMessagingTokenForceUpdater: FirebaseMessagingTokenForceUpdater
    }
}

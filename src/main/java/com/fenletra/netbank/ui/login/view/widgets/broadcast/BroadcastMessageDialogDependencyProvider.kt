/*
 * Gives code outside Hilt constructor injection the dialog helper factory and the deep-link
 * handler. It does this by looking up a singleton-component entry point from the application
 * context.
 */
package com.fenletra.netbank.ui.login.view.widgets.broadcast

import android.content.Context
import com.fenletra.netbank.utils.deeplink.UiDeepLink
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

internal class BroadcastMessageDialogDependencyProvider(appContext: Context) {

    private val entryPoints =
        EntryPoints.get(appContext, BroadcastMessageDialogDependency::class.java)

    /**
     * Each read asks the entry point again; neither getter caches the result.
     */
    val deepLinking: UiDeepLink
        get() = entryPoints.deepLinking()

    val helperFactory: BroadcastMessageDialogHelperFactory
        get() = entryPoints.helperFactory()

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    internal interface BroadcastMessageDialogDependency {
        fun helperFactory(): BroadcastMessageDialogHelperFactory
        fun deepLinking(): UiDeepLink
    }
}

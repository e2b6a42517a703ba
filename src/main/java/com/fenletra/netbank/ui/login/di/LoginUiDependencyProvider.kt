/*
 * Exposes login UI dependencies from the Hilt singleton graph through plain properties. The
 * constructor resolves the LoginUiDependency entry point from the given context. Each property
 * then calls the matching entry-point method on every read, so whether a caller gets the same
 * instance each time depends on how that type is bound.
 */
package com.fenletra.netbank.ui.login.di

import android.content.Context
import com.fenletra.helix.app.HelixApp
import com.fenletra.netbank.feature.locationsecurity.util.GeoLocationManager
import com.fenletra.netbank.ui.biometric.BiometricScan
import com.fenletra.netbank.ui.login.nav.LoginOutbound
import com.fenletra.netbank.utils.deeplink.UiDeepLink
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.EntryPoints
import dagger.hilt.components.SingletonComponent

/**
 * Provides access to [LoginUiDependency].
 */
class LoginUiDependencyProvider(appContext: Context) {
    /**
     * Resolved once, when the provider is built; every later property read goes through this
     * stored entry point.
     */
    private val loginEntryPoint: LoginUiDependency =
        EntryPoints.get(
            appContext,
            LoginUiDependency::class.java,
        )

    val helixApp: HelixApp
        get() = loginEntryPoint.helixApp()

    val loginOutbound: LoginOutbound
        get() = loginEntryPoint.loginOutbound()

    val geoLocationManager: GeoLocationManager
        get() = loginEntryPoint.geoLocationManager()

    val deepLinking: UiDeepLink
        get() = loginEntryPoint.deepLinking()

    val biometricScan: BiometricScan
        get() = loginEntryPoint.biometricScan()

    /**
     * Defines accessible objects from the login `FeatureComponent`.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface LoginUiDependency {
        fun helixApp(): HelixApp
        fun loginOutbound(): LoginOutbound
        fun geoLocationManager(): GeoLocationManager
        fun deepLinking(): UiDeepLink
        fun biometricScan() : BiometricScan
    }
}

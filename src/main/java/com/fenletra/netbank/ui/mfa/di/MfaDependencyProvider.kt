/*
 * Looks up MfaOutbound in the Hilt singleton component through an entry point, so a holder of only
 * a Context can get it without injection. The entry point is resolved once, when the object is
 * constructed.
 */
package com.fenletra.netbank.ui.mfa.di

import android.content.Context
import com.fenletra.netbank.ui.mfa.nav.MfaOutbound
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

class MfaDependencyProvider(appContext: Context) {

    private val entryPoint: MfaDependency = EntryPoints.get(
        appContext,
        MfaDependency::class.java
    )

    fun getMfaOutbound(): MfaOutbound = entryPoint.mfaOutbound()

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface MfaDependency {
        fun mfaOutbound(): MfaOutbound
    }
}

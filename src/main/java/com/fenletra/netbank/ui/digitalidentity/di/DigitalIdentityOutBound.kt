/*
 * Lets code that Hilt cannot inject directly reach the DashBoardOutbound binding by looking up an
 * entry point on the application's singleton component from a Context.
 */
package com.fenletra.netbank.ui.digitalidentity.di

import android.content.Context
import com.fenletra.netbank.ui.digitalidentity.connectid.view.navigation.DashBoardOutbound
import dagger.hilt.EntryPoint
import dagger.hilt.EntryPoints
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

class DigitalIdentityOutBound(appContext: Context) {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface DigitalIdentityDependency {
        fun dashboardOutbound(): DashBoardOutbound
    }

    private val digitalIdenityEntryPoint: DigitalIdentityDependency = EntryPoints.get(
        appContext,
        DigitalIdentityDependency::class.java
    )

    /**
     * Read through the entry point on every access rather than cached in this class.
     */
    val outbound: DashBoardOutbound get() = digitalIdenityEntryPoint.dashboardOutbound()
}

/*
 * Lets code that cannot use constructor injection get the Authorize3DSecurePaymentsOutbound
 * binding from the Hilt singleton graph. The nested entry point is looked up once, at
 * construction. After that, each read of the property asks that entry point again.
 */
package com.fenletra.authorize3dsecure.payments.ui.di

import dagger.hilt.EntryPoints

import android.content.Context

import com.fenletra.authorize3dsecure.payments.ui.view.navigation.Authorize3DSecurePaymentsOutbound
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

class Authorized3dSecurePaymentsOutboundDependencyProvider(
    appContext: Context
) {

    /**
     * The lookup runs in the constructor, so the given context must already lead to Hilt's
     * application component.
     */
    private val authorized3dSecurePaymentsEntryPoint: Authorized3dSecurePaymentsDependency =
        EntryPoints.get(
            appContext,
            Authorized3dSecurePaymentsDependency::class.java
        )

    val authorized3dSecurePaymentsOutbound: Authorize3DSecurePaymentsOutbound
        get() = authorized3dSecurePaymentsEntryPoint
            .authorized3dSecurePaymentsOutbound()

    /**
     * Hilt generates this interface's implementation on the singleton component.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface Authorized3dSecurePaymentsDependency {
        fun authorized3dSecurePaymentsOutbound(): Authorize3DSecurePaymentsOutbound
    }
}

/*
 * Looks up TransferNav from the Hilt singleton graph through an entry point, for code that cannot
 * receive it by constructor injection.
 */
package com.fenletra.managecreditcard.paycreditcard.commonui.di

import dagger.hilt.EntryPoints
import android.content.Context
import com.fenletra.netbank.navigation.TransferNav
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

class PayCreditCardDialogDependenciesProvider(
    private val appContext: Context
) {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface PayCreditCardDialogDependencies {

        fun transferNav(): TransferNav
    }

    // Resolved eagerly from the application context when the provider is created
    private val entryPoint: PayCreditCardDialogDependencies = EntryPoints.get(
        appContext,
        PayCreditCardDialogDependencies::class.java
    )

    /**
     * Not cached here: each read calls the entry point again, so the instance returned depends on
     * how TransferNav is scoped.
     */
    val transferNav: TransferNav
        get() = entryPoint.transferNav()
}

/*
 * Gives code that only holds a Context access to the transaction details navigation objects
 * through the Hilt entry point TransactionDetailsDependencies.
 */
package com.fenletra.transactions.details.ui.di

import android.content.Context
import com.fenletra.transactions.details.ui.api.navigation.HintDetailsNavigation
import com.fenletra.transactions.details.ui.api.navigation.TransactionReceiptOutboundNavigation
import dagger.hilt.EntryPoints

class TransactionDetailsDependenciesProvider(appContext: Context) {
    /**
     * Looked up once at construction from appContext's Hilt component; each property getter below
     * calls the entry point again on every read.
     */
    private val transactionDetailsEntryPoint: TransactionDetailsDependencies = EntryPoints.get(
        appContext,
        TransactionDetailsDependencies::class.java
    )

    val hintDetailsNavigation: HintDetailsNavigation
        get() = transactionDetailsEntryPoint.hintDetailsNavigation()

    val navOutbounds: TransactionReceiptOutboundNavigation
        get() = transactionDetailsEntryPoint.navOutbounds()
}

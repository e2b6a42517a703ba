/*
 * Declares the two navigation objects that the transaction details UI obtains from its Hilt graph,
 * read through TransactionDetailsDependenciesProvider.
 */
package com.fenletra.transactions.details.ui.di

import com.fenletra.transactions.details.ui.api.navigation.HintDetailsNavigation
import com.fenletra.transactions.details.ui.api.navigation.TransactionReceiptOutboundNavigation

interface TransactionDetailsDependencies {
    fun hintDetailsNavigation(): HintDetailsNavigation

    fun navOutbounds(): TransactionReceiptOutboundNavigation
}

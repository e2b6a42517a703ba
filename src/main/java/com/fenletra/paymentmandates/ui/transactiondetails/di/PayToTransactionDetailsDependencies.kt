/*
 * The tile UI passes this interface to EntryPointAccessors.fromApplication to obtain
 * PaymentMandatesNav.
 */
package com.fenletra.paymentmandates.ui.transactiondetails.di

import com.fenletra.netbank.navigation.PaymentMandatesNav

interface PayToTransactionDetailsDependencies {
    fun paymentMandatesNav(): PaymentMandatesNav
}

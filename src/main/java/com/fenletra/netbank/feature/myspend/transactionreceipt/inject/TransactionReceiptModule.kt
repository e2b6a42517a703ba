/*
 * Supplies TransactionReceiptPageFactory to Hilt by passing four feature switches straight into
 * its constructor. The factory therefore gets its flags from the dependency graph instead of
 * looking them up itself.
 */
package com.fenletra.netbank.feature.myspend.transactionreceipt.inject

import com.fenletra.businesscashflow.business.utils.BusinessCashFlowSwitch
import com.fenletra.netbank.business.myspend.featureflag.SelfServiceDisputeTransactionSwitch
import com.fenletra.netbank.feature.myspend.transactionreceipt.model.TransactionReceiptPageFactory
import com.fenletra.netbank.feature.myspend.transactionreceipt.switches.TransactionReceiptSwitch
import com.fenletra.paymentmandates.business.featureflagging.PaymentMandatesSwitch
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ViewModelComponent

/**
 * Installed in FragmentComponent and ViewModelComponent, so fragments and the receipt's view model can inject this
 * factory, and each component builds its own instance.
 */
@Module
@InstallIn(FragmentComponent::class, ViewModelComponent::class)
class TransactionReceiptModule {

    /**
     * Unscoped, so every injection request builds a new factory. Each of the four switch types
     * must be bindable in the component graph, or Hilt fails at build time.
     */
    @Provides
    fun provideTransactionReceiptPageFactory(
        businessCashFlowSwitch: BusinessCashFlowSwitch,
        selfServiceDisputeTransactionSwitch: SelfServiceDisputeTransactionSwitch,
        paymentMandatesSwitch: PaymentMandatesSwitch,
        transactionReceiptSwitch: TransactionReceiptSwitch
    ): TransactionReceiptPageFactory = TransactionReceiptPageFactory(
        businessCashFlowSwitch,
        selfServiceDisputeTransactionSwitch,
        paymentMandatesSwitch,
        transactionReceiptSwitch
    )
}

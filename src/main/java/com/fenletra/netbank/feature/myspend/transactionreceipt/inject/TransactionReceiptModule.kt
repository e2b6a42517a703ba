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

/**
 * Installed in FragmentComponent, so only fragments can inject this factory, and each fragment
 * component builds its own instance.
 */
@Module
@InstallIn(FragmentComponent::class)
class TransactionReceiptModule {

    @Provides
    /**
     * The factory takes the four feature switches, so the receipt content can change with feature
     * flags without touching the fragment.
     */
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

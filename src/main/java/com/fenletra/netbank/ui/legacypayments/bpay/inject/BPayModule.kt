/*
 * Supplies the BPay presenters, the BPay analytics wrapper and the BpayUtils implementation to
 * Hilt's singleton component. None of the providers carries a scope annotation, so Dagger calls
 * each one again for every injection and builds a new object. The BPayAnalytics provider feeds the
 * three presenter providers. The other collaborators, such as TransferBucket, AddressBookModel,
 * ManageBillerService and BillsCache, come from elsewhere in the graph.
 */
package com.fenletra.netbank.ui.legacypayments.bpay.inject

import com.fenletra.billsense.data.cache.BillsCache
import com.fenletra.helix.services.bpay.ManageBillerService
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.netbank.data.feature.contacts.model.AddressBookModel
import com.fenletra.netbank.ui.legacypayments.TransferBucket
import com.fenletra.netbank.ui.legacypayments.analytics.BPayAnalytics
import com.fenletra.netbank.ui.legacypayments.bpay.presenter.BPayAddBillerPresenter
import com.fenletra.netbank.ui.legacypayments.bpay.presenter.BPayAddressBookPresenter
import com.fenletra.netbank.ui.legacypayments.bpay.presenter.BPayConfirmDetailsPresenter
import com.fenletra.netbank.ui.legacypayments.utils.BpayUtils
import com.fenletra.netbank.ui.legacypayments.utils.BpayUtilsImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class BPayModule {

    /**
     * Builds the add-biller presenter from the shared TransferBucket and the BPayAnalytics made by
     * providesBPayAnalytics.
     */
    @Provides
    fun provideBPayAddBillerPresenter(
            transferBucket: TransferBucket,
            analytics: BPayAnalytics
    ): BPayAddBillerPresenter {
        return BPayAddBillerPresenter(transferBucket, analytics)
    }

    /**
     * Builds the address book presenter; the arguments are passed in the order its constructor
     * declares them, and the BillsCache fills its sessionCache parameter.
     */
    @Provides
    fun provideBPayAddressBookPresenter(
            transferBucket: TransferBucket,
            addressBookModel: AddressBookModel,
            manageBillerService: ManageBillerService,
            analytics: BPayAnalytics,
            billsCache: BillsCache
    ): BPayAddressBookPresenter {
        return BPayAddressBookPresenter(
                transferBucket,
                addressBookModel,
                manageBillerService,
                analytics,
                billsCache
        )
    }

    @Provides
    fun provideBPayConfirmDetailsPresenter(
            analytics: BPayAnalytics
    ): BPayConfirmDetailsPresenter {
        return BPayConfirmDetailsPresenter(analytics)
    }

    /**
     * Wraps the app-wide Analytics so BPay screens report through BPay-specific tracking calls.
     */
    @Provides
    fun providesBPayAnalytics(
            analytics: Analytics
    ): BPayAnalytics {
        return BPayAnalytics(analytics)
    }

    /**
     * Binds the BpayUtils interface to BpayUtilsImpl, so callers depend only on the interface.
     */
    @Provides
    fun provideBpayUtils(): BpayUtils = BpayUtilsImpl()
}

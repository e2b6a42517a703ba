/*
 * Maps three interfaces (the transactions model, the address book model and the transaction
 * analytics) to their Impl classes in the singleton component, so injected consumers work only
 * against the interface types.
 */
package com.fenletra.qrcardless.ui.di

import com.fenletra.qrcardless.business.model.QrAddressBookModel
import com.fenletra.qrcardless.business.model.QrAddressBookModelImpl
import com.fenletra.qrcardless.business.model.QrCodeTransactionsModel
import com.fenletra.qrcardless.business.model.QrCodeTransactionsModelImpl
import com.fenletra.qrcardless.ui.analytics.QrTransactionAnalytics
import com.fenletra.qrcardless.ui.analytics.QrTransactionAnalyticsImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
public abstract class QrCodeTransactionsBindings {


    /**
     * Dagger builds QrCodeTransactionsModelImpl from its own binding and returns it as the
     * interface; this abstract method is never called directly.
     */
    @Binds
    internal abstract fun bindQrCodeTransactionsModel(
        model: QrCodeTransactionsModelImpl,
    ): QrCodeTransactionsModel

    @Binds
    public abstract fun bindQrCodeAddressBookModel(
        model: QrAddressBookModelImpl,
    ): QrAddressBookModel

    @Binds
    public abstract fun bindQrTransactionAnalytics(
        model: QrTransactionAnalyticsImpl,
    ): QrTransactionAnalytics


}

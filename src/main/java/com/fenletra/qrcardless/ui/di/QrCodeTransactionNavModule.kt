/*
 * Routes every request for QrCodeTransactionsInbound in the singleton component to
 * QrCodeTransactionsInboundImpl, so callers depend only on the interface.
 */
package com.fenletra.qrcardless.ui.di

import com.fenletra.qrcardless.ui.api.nav.QrCodeTransactionsInbound
import com.fenletra.qrcardless.ui.nav.QrCodeTransactionsInboundImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
public abstract class QrCodeTransactionNavModule {

    /**
     * Dagger builds QrCodeTransactionsInboundImpl itself, so that class must be injectable, and no
     * scope annotation is added here.
     */
    @Binds
    internal abstract fun provideQrCodeTransactionsInbound(
        qrCodeTransactionsInboundImpl: QrCodeTransactionsInboundImpl,
    ): QrCodeTransactionsInbound
}

package com.fenletra.qrcardless.ui.di

import com.fenletra.qrcardless.ui.api.nav.QrCodeTransactionsInbound
import com.fenletra.qrcardless.ui.nav.QrCodeTransactionsInboundImpl
import dagger.Binds
import dagger.Module

/**
 * Binds the navigation entry point so callers inject the interface and never depend on the
 * implementation directly.
 */
@Module
public abstract class QrCodeTransactionNavModule {

    @Binds
    internal abstract fun provideQrCodeTransactionsInbound(
        qrCodeTransactionsInboundImpl: QrCodeTransactionsInboundImpl,
    ): QrCodeTransactionsInbound
}

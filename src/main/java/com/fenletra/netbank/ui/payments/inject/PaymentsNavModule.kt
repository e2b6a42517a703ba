/*
 * Binds three payments interfaces to their implementations, so Dagger builds each implementation
 * and hands it out wherever the interface is injected.
 */
package com.fenletra.netbank.ui.payments.inject

import com.fenletra.netbank.business.payments.cop.COPBackupContentProvider
import com.fenletra.netbank.ui.payments.namecheck.viewmodel.COPContentProviderLocalCopy
import com.fenletra.netbank.ui.payments.navigation.PaymentsDeepLinkNav
import com.fenletra.netbank.ui.payments.navigation.PaymentsDeepLinkNavImpl
import com.fenletra.netbank.ui.payments.navigation.PaymentsInbound
import com.fenletra.netbank.ui.payments.navigation.PaymentsInboundImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Singleton-scoped bindings: one instance each, shared by everything injected in the app.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class PaymentsNavModule {

    /**
     * The singleton scope belongs to this interface binding; injecting PaymentsInboundImpl
     * directly uses that class's own binding and may produce a separate instance.
     */
    @Binds
    @Singleton
    abstract fun bindPaymentsInbound(impl: PaymentsInboundImpl): PaymentsInbound

    /**
     * Same rule applies: one PaymentsDeepLinkNavImpl per app graph, reached through the interface.
     */
    @Binds
    @Singleton
    abstract fun bindPaymentsDeepLinkNav(impl: PaymentsDeepLinkNavImpl): PaymentsDeepLinkNav

    /**
     * Any COPBackupContentProvider request gets the local copy implementation.
     */
    @Binds
    @Singleton
    abstract fun bindCopBackupContentProvider(copContentProviderLocalCopy: COPContentProviderLocalCopy): COPBackupContentProvider
}

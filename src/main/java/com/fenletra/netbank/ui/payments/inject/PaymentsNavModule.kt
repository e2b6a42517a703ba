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
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.scopes.FragmentScoped

/**
 * Fragment-scoped bindings: each fragment gets its own instance, shared by everything injected
 * into that fragment.
 */
@Module
@InstallIn(FragmentComponent::class)
abstract class PaymentsNavModule {

    @Binds
    @FragmentScoped
    abstract fun bindPaymentsInbound(impl: PaymentsInboundImpl): PaymentsInbound

    @Binds
    @FragmentScoped
    abstract fun bindPaymentsDeepLinkNav(impl: PaymentsDeepLinkNavImpl): PaymentsDeepLinkNav

    /**
     * Any COPBackupContentProvider request inside a fragment gets the local copy implementation.
     */
    @Binds
    @FragmentScoped
    abstract fun bindCopBackupContentProvider(copContentProviderLocalCopy: COPContentProviderLocalCopy): COPBackupContentProvider
}

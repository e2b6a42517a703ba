/*
 * Maps three interfaces to their implementations for Hilt, so consumers inject the interface while
 * Hilt builds the implementation class through that class's own injectable constructor. The module
 * is installed in the singleton component, and these bindings declare no scope, so whether
 * instances are reused depends on the implementation classes.
 */
package com.fenletra.linesofcredit.ui.di

import com.fenletra.linesofcredit.ui.nav.AdvancePayInbound
import com.fenletra.linesofcredit.ui.nav.AdvancePayInboundImpl
import com.fenletra.linesofcredit.ui.screens.reduce.container.LimitReductionItemHolder
import com.fenletra.linesofcredit.ui.screens.reduce.container.LimitReductionItemHolderImpl
import com.fenletra.linesofcredit.ui.screens.reduce.localcontent.LimitReductionLocalContentProvider
import com.fenletra.linesofcredit.ui.screens.reduce.localcontent.LimitReductionLocalContentProviderImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class AdvancePayModule {

    @Binds
    abstract fun bindAdvancePayInbound(
        advancePayInterface: AdvancePayInboundImpl
    ): AdvancePayInbound

    @Binds
    abstract fun bindLimitReductionItemHolder(
        limitReductionItemHolderImpl: LimitReductionItemHolderImpl
    ): LimitReductionItemHolder

    @Binds
    abstract fun bindLimitReductionContentProvider(
        limitReductionLocalContentProviderImpl: LimitReductionLocalContentProviderImpl
    ): LimitReductionLocalContentProvider
}

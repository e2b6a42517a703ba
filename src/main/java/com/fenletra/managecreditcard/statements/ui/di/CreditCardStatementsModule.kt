/*
 * Hilt singleton-component module that binds CreditCardStatementsInbound to
 * CreditCardStatementInboundImpl, so every injection of the interface receives that
 * implementation.
 */
package com.fenletra.managecreditcard.statements.ui.di

import com.fenletra.managecreditcard.statements.ui.nav.CreditCardStatementInboundImpl
import com.fenletra.managecreditcard.statements.ui.nav.CreditCardStatementsInbound
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class CreditCardStatementsModule {

    @Binds
    abstract fun bindsCreditCardStatementsInbound(
        impl: CreditCardStatementInboundImpl
    ): CreditCardStatementsInbound
}

package com.fenletra.managecreditcard.statements.business.di

import com.fenletra.managecreditcard.statements.business.api.usecase.StatementSummaryModel
import com.fenletra.managecreditcard.statements.business.usecase.StatementSummaryModelImpl
import dagger.Binds
import dagger.Module

/**
 * Dagger module that binds the statements use cases.
 */
@Module
abstract class CreditCardStatementsModule {

    /**
     * Any injection of StatementSummaryModel resolves to StatementSummaryModelImpl; changing the
     * implementation means changing only this binding.
     */
    @Binds
    abstract fun bindStatementSummaryModel(
        impl: StatementSummaryModelImpl
    ): StatementSummaryModel
}

/*
 * Hilt module installed in the singleton component that tells Dagger to supply
 * StatementSummaryModelImpl wherever StatementSummaryModel is requested.
 */
package com.fenletra.managecreditcard.statements.business.di

import com.fenletra.managecreditcard.statements.business.api.usecase.StatementSummaryModel
import com.fenletra.managecreditcard.statements.business.usecase.StatementSummaryModelImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Dagger module that binds the statements use cases.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class CreditCardStatementsModule {

    /**
     * Binds only maps the interface to the implementation; the implementation itself is built
     * through its Inject constructor.
     */
    @Binds
    abstract fun bindStatementSummaryModel(
        impl: StatementSummaryModelImpl
    ): StatementSummaryModel
}

/*
 * Dagger module that builds StatementModel from the injected statements and insurance details
 * services, passing the Android main-thread scheduler as the scheduler its results are delivered
 * on.
 */
package com.fenletra.statements.business.di

import com.fenletra.digitalplatform.services.accountdetails.InsuranceAccountDetailsService
import com.fenletra.statements.business.usecase.StatementModel
import com.fenletra.statements.data.service.AccountStatementsService
import dagger.Module
import dagger.Provides
import io.reactivex.android.schedulers.AndroidSchedulers

@Module
class StatementsBusinessModule
{
    @Provides
    fun provideStatementModel(statementService: AccountStatementsService, detailsService: InsuranceAccountDetailsService): StatementModel
    {
        return StatementModel(statementService, detailsService, AndroidSchedulers.mainThread())
    }
}

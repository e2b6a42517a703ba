/*
 * Hilt bindings in the singleton component, each tagged with AccountsDashboardScope, that map two
 * dashboard interfaces to their concrete classes.
 */
package com.fenletra.accounts.dashboard.business.di

import com.fenletra.accounts.dashboard.business.usecase.AccountsModelImpl
import com.fenletra.accounts.dashboard.business.usecase.DpAccountsMaskingProcessor
import com.fenletra.accounts.dashboard.data.cache.AccountsProcessor
import com.fenletra.accounts.dashboard.data.services.model.AccountsSummaryDto
import com.fenletra.accounts.interfaces.business.model.AccountsModel
import dagger.Binds
import dagger.Module
import dagger.hilt.components.SingletonComponent
import dagger.hilt.InstallIn

@Module
@InstallIn(SingletonComponent::class)
abstract class AccountsDashboardBusinessModule {

    /**
     * Anyone who injects AccountsModel receives AccountsModelImpl.
     */
    @Binds
    @AccountsDashboardScope
    abstract fun bindAccountsModel(accountsModel: AccountsModelImpl): AccountsModel

    /**
     * A request for the processor of AccountsSummaryDto is met by DpAccountsMaskingProcessor.
     */
    @Binds
    @AccountsDashboardScope
    abstract fun bindDpAccountsResponseProcessor(processor: DpAccountsMaskingProcessor): AccountsProcessor<AccountsSummaryDto>

}

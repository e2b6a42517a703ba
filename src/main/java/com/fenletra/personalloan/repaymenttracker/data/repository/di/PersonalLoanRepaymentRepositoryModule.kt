/*
 * Supplies the loan repayment data layer to the app-wide Hilt graph. A request for the repository
 * pulls in the service and the cache. The service is built by the shared ServiceFactory against
 * the Dp2 configuration and the retail channel. The cache is built on the application coroutine
 * scope and the account balance change lifetime. No provider method has a scope annotation, so
 * Dagger runs each one again wherever its type is injected.
 */
package com.fenletra.personalloan.repaymenttracker.data.repository.di

import com.fenletra.accounts.interfaces.data.AccountsBalanceChangeLifetime
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider
import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.personalloan.repaymenttracker.data.api.repo.PersonalLoanRepaymentRepository
import com.fenletra.personalloan.repaymenttracker.data.cache.PersonalLoanRepaymentCache
import com.fenletra.personalloan.repaymenttracker.data.repository.PersonalLoanRepaymentRepositoryImpl
import com.fenletra.personalloan.repaymenttracker.data.service.PersonalLoanRepaymentService
import com.fenletra.tools.environments.DeploymentChannel
import com.fenletra.tools.environments.ServiceFactory
import com.fenletra.tools.environments.config.ServiceConfigDp2
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.Provides
import kotlinx.coroutines.CoroutineScope

@Module
@InstallIn(SingletonComponent::class)
internal class PersonalLoanRepaymentRepositoryModule {

    /**
     * The service and cache come from the two providers below, and since they are unscoped, each
     * call gets its own fresh cache.
     */
    @Provides
    fun providePersonalLoanRepaymentRepository(
        personalLoanRepaymentService: PersonalLoanRepaymentService,
        personalLoanRepaymentCache: PersonalLoanRepaymentCache,
        coroutinesDispatcherProvider: CoroutinesDispatcherProvider
    ): PersonalLoanRepaymentRepository {
        return PersonalLoanRepaymentRepositoryImpl(
            personalLoanRepaymentService,
            personalLoanRepaymentCache,
            coroutinesDispatcherProvider,
        )
    }

    @Provides
    fun providePersonalLoanRepaymentService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2,
    ): PersonalLoanRepaymentService {
        // The Retail channel is fixed here, so this service always targets the Dp2 retail
        // deployment whatever the caller.
        return serviceFactory.create(
            PersonalLoanRepaymentService::class.java,
            environmentConfiguration,
            DeploymentChannel.Dp2.Retail,
        )
    }

    @Provides
    fun providesPersonalLoanRepaymentCache(
        @ApplicationCoroutineScope appScope: CoroutineScope,
        accountsBalanceChangeLifetime: AccountsBalanceChangeLifetime
    ): PersonalLoanRepaymentCache {
        // The cache gets the application-wide scope rather than one tied to a screen.
        return PersonalLoanRepaymentCache(
            appScope,
            accountsBalanceChangeLifetime
        )
    }
}

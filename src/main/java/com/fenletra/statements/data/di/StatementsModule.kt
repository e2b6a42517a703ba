/*
 * Builds the statement network services through ServiceFactory and hands them, together with their
 * caches, to the repository implementations. The account statement service always targets the Dp2
 * retail channel. The statements service uses either Dp2 or the Fol channel, depending on
 * StatementsSwitch. None of the providers is scoped, so Dagger runs them for each request. The
 * caches they receive are singletons, so cached data is shared across every repository instance.
 */
package com.fenletra.statements.data.di

import com.fenletra.statements.data.api.repo.AccountStatementRepository
import com.fenletra.statements.data.api.repo.StatementDetailsRepository
import com.fenletra.statements.data.cache.AccountStatementCache
import com.fenletra.statements.data.cache.StatementDetailsCache
import com.fenletra.statements.data.repo.AccountStatementRepositoryImpl
import com.fenletra.statements.data.repo.StatementDetailsRepositoryImpl
import com.fenletra.statements.data.service.AccountStatementService
import com.fenletra.statements.data.service.AccountStatementsService
import com.fenletra.statements.data.service.Dp2StatementsService
import com.fenletra.statements.data.service.HelixStatementsService
import com.fenletra.statements.data.service.fromDp2StatementsService
import com.fenletra.statements.data.service.fromHelixStatementsService
import com.fenletra.statements.data.switches.StatementsSwitch
import com.fenletra.tools.environments.DeploymentChannel
import com.fenletra.tools.environments.ServiceFactory
import com.fenletra.tools.environments.config.ServiceConfigDp2
import com.fenletra.tools.environments.config.ServiceConfigHelix
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class StatementsModule {

    @Provides
    fun providesAccountStatementService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDp2
    ): AccountStatementService {
        return serviceFactory.create(
            service = AccountStatementService::class.java,
            configuration = environmentConfiguration,
            deploymentChannel = DeploymentChannel.Dp2.Retail
        )
    }

    /**
     * Every new repository instance reads and writes the same singleton AccountStatementCache, so
     * a response cached through one is returned by all of them.
     */
    @Provides
    fun provideAccountStatementRepository(
        accountStatementService: AccountStatementService,
        accountStatementCache: AccountStatementCache
    ): AccountStatementRepository {
        return AccountStatementRepositoryImpl(
            accountStatementService,
            accountStatementCache
        )
    }

    /**
     * Receives whichever AccountStatementsService provideStatementsService chose, paired with
     * StatementDetailsCache and not AccountStatementCache.
     */
    @Provides
    fun provideStatementDetailsRepository(
        accountStatementsService: AccountStatementsService,
        statementDetailsCache: StatementDetailsCache
    ): StatementDetailsRepository {
        return StatementDetailsRepositoryImpl(
            accountStatementsService,
            statementDetailsCache
        )
    }

    /**
     * The switch is read each time this binding is provided, so a change reaches only injections
     * made after it.
     */
    @Provides
    fun provideStatementsService(
        serviceFactory: ServiceFactory,
        helixEnvironmentConfiguration: ServiceConfigHelix,
        dp2EnvironmentConfiguration: ServiceConfigDp2,
        statementsSwitch: StatementsSwitch
    ): AccountStatementsService = if (statementsSwitch.isStatementsDp2Enabled()) {
        // With Dp2 enabled, the Dp2 service is built with the Dp2 config on the retail channel and
        // adapted by fromDp2StatementsService.
        fromDp2StatementsService(
            serviceFactory.create(
                Dp2StatementsService::class.java,
                dp2EnvironmentConfiguration,
                DeploymentChannel.Dp2.Retail
            )
        )
    } else {
        // Otherwise the Helix service is built with the Helix config on the Fol channel.
        fromHelixStatementsService(
            serviceFactory.create(
                HelixStatementsService::class.java,
                helixEnvironmentConfiguration,
                DeploymentChannel.Fol
            )
        )
    }
}

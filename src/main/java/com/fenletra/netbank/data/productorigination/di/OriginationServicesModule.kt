/*
 * Builds the three origination service clients for the singleton Hilt graph, each through the
 * shared ServiceFactory. The accounts and customer CRS clients each read their own migration flag
 * at provision time. When that flag's variation() is true they get the ServiceConfigDhp
 * configuration, otherwise the ServiceConfigDpBaas one, and both use DeploymentChannel.None. The
 * application client always uses the Helix configuration with DeploymentChannel.Fol. No provider
 * is scoped, so each injection request calls the factory again and reads the flag again.
 */
package com.fenletra.netbank.data.productorigination.di

import com.fenletra.netbank.data.productorigination.flag.CustomerCRSProductOriginationDHPMigrationFlag
import com.fenletra.netbank.data.productorigination.flag.ProductOriginationDHPMigrationFlag
import com.fenletra.netbank.data.productorigination.services.CustomerCRSService
import com.fenletra.netbank.data.productorigination.services.OriginationApplicationService
import com.fenletra.netbank.data.productorigination.services.OriginationService
import com.fenletra.tools.environments.DeploymentChannel
import com.fenletra.tools.environments.ServiceFactory
import com.fenletra.tools.environments.config.ServiceConfigDhp
import com.fenletra.tools.environments.config.ServiceConfigDpBaas
import com.fenletra.tools.environments.config.ServiceConfigHelix
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class OriginationServicesModule {

    /**
     * The flag decides the configuration only when this client is created, so a later flag change
     * leaves clients already injected on their old configuration.
     */
    @Provides
    fun provideAccountsOriginationService(
        serviceFactory: ServiceFactory,
        dpEnvironmentConfiguration: ServiceConfigDpBaas,
        dhpEnvironmentConfiguration: ServiceConfigDhp,
        productOriginationDHPMigrationFlag: ProductOriginationDHPMigrationFlag
    ): OriginationService =
        serviceFactory.create(

            service = OriginationService::class.java,

            configuration = if (productOriginationDHPMigrationFlag.variation()) {
                dhpEnvironmentConfiguration
            } else {
                dpEnvironmentConfiguration
            },

            deploymentChannel = DeploymentChannel.None
        )

    /**
     * This makes the same choice as the accounts client but uses a separate flag, so the two
     * clients can point at different configurations at once.
     */
    @Provides
    fun provideCustomerCRSService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigDpBaas,
        dhpEnvironmentConfiguration: ServiceConfigDhp,
        customerCRSDHPMigrationFlag: CustomerCRSProductOriginationDHPMigrationFlag
    ): CustomerCRSService =
        serviceFactory.create(

            service = CustomerCRSService::class.java,

            configuration = if (customerCRSDHPMigrationFlag.variation()) {
                dhpEnvironmentConfiguration
            } else {
                environmentConfiguration
            },

            deploymentChannel = DeploymentChannel.None
        )

    /**
     * No migration flag applies here: this client is tied to Helix and the Fol channel whatever
     * either flag says.
     */
    @Provides
    fun provideOriginationApplicationService(
        serviceFactory: ServiceFactory,
        environmentConfiguration: ServiceConfigHelix
    ): OriginationApplicationService =
        serviceFactory.create(

            service = OriginationApplicationService::class.java,

            configuration = environmentConfiguration,

            deploymentChannel = DeploymentChannel.Fol
        )
}

package com.fenletra.personalloan.repaymenttracker.data.repository.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.personalloan.repaymenttracker.data.service.PersonalLoanRepaymentService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;

/**
 * Factory for {@link PersonalLoanRepaymentRepositoryModule#providePersonalLoanRepaymentService}.
 *
 * <p>Resolves and invokes the module method, supplying its dependencies:
 * {@link ServiceFactory} and {@link ServiceConfigDp2}.
 */
public final class PersonalLoanRepaymentRepositoryModule_ProvidePersonalLoanRepaymentServiceFactory implements Factory<PersonalLoanRepaymentService> {

    /** The module providing the service. */
    private final PersonalLoanRepaymentRepositoryModule module;

    /** Provider for the ServiceFactory instance used to build services. */
    private final Provider<ServiceFactory> serviceFactoryProvider;

    /** Provider for the environment configuration. */
    private final Provider<ServiceConfigDp2> environmentConfigurationProvider;

    /** {@inheritDoc} */
    @Override
    public PersonalLoanRepaymentService get() {
        // Both the service factory and the configuration are resolved afresh on each call before
        // the module method runs.
        return providePersonalLoanRepaymentService(
                module,
                serviceFactoryProvider.get(),
                environmentConfigurationProvider.get()
        );
    }

    /**
     * Creates the factory.
     *
     * @param module                   The module containing the provider method
     * @param serviceFactoryProvider   Provider for the ServiceFactory
     * @param environmentConfigurationProvider Provider for the environment configuration
     */
    public PersonalLoanRepaymentRepositoryModule_ProvidePersonalLoanRepaymentServiceFactory(
            PersonalLoanRepaymentRepositoryModule                       module,
            Provider<ServiceFactory>                                    serviceFactoryProvider,
            Provider<ServiceConfigDp2>                                  environmentConfigurationProvider
    ) {
        // Providers are stored unresolved, so no service is built until get() is called.
        this.module = module;
        this.serviceFactoryProvider = serviceFactoryProvider;
        this.environmentConfigurationProvider = environmentConfigurationProvider;
    }

    /**
     * Creates a factory with the given providers.
     *
     * @param module                   The module containing the provider method
     * @param serviceFactoryProvider   Provider for the ServiceFactory
     * @param environmentConfigurationProvider Provider for the environment configuration
     * @return Factory for generating {@link PersonalLoanRepaymentService}
     */
    public static PersonalLoanRepaymentRepositoryModule_ProvidePersonalLoanRepaymentServiceFactory create(
            PersonalLoanRepaymentRepositoryModule                                    module,
            Provider<ServiceFactory>                                                 serviceFactoryProvider,
            Provider<ServiceConfigDp2>                                               environmentConfigurationProvider
    ) {
        // Only forwards to the constructor; its argument order must stay in step with the
        // constructor's.
        return new PersonalLoanRepaymentRepositoryModule_ProvidePersonalLoanRepaymentServiceFactory(
                module,
                serviceFactoryProvider,
                environmentConfigurationProvider
        );
    }

    /**
     * Invokes the module method and returns a non-null {@link PersonalLoanRepaymentService}.
     *
     * @param module    The module containing the provider method
     * @param factory   The ServiceFactory used to produce the service
     * @param config    The environment configuration for the service
     * @return A non-null instance of {@link PersonalLoanRepaymentService}
     */
    public static PersonalLoanRepaymentService providePersonalLoanRepaymentService(
            PersonalLoanRepaymentRepositoryModule                 module,
            ServiceFactory                                         factory,
            ServiceConfigDp2                                       config
    ) {
        // A null service from the module method is rejected here instead of being passed to the
        // repository factory that consumes it.
        return Preconditions.checkNotNull(
                module.providePersonalLoanRepaymentService(factory, config)
        );
    }
}

/*
 * Dagger factory producing the AccountStatementsService that StatementsModule builds from a
 * ServiceFactory, Helix and Dp2 environment configurations, and a StatementsSwitch. get() resolves
 * the four providers in a fixed order: service factory, Helix config, Dp2 config, then switch. It
 * passes the results with the stored module to provideStatementsService. How the switch and the
 * two configurations steer the built service is decided inside the module, so changing that choice
 * means editing the module, not this factory.
 */
package com.fenletra.statements.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.statements.data.service.AccountStatementsService;
import com.fenletra.statements.data.switches.StatementsSwitch;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDp2;
import com.fenletra.tools.environments.config.ServiceConfigHelix;

public final class StatementsModule_ProvideStatementsServiceFactory implements Factory<AccountStatementsService> {
  private final StatementsModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  /**
   * Both configuration providers are resolved on every get() call, whichever one the module ends
   * up using.
   */
  private final Provider<ServiceConfigHelix> helixEnvironmentConfigurationProvider;

  private final Provider<ServiceConfigDp2> dp2EnvironmentConfigurationProvider;

  private final Provider<StatementsSwitch> statementsSwitchProvider;

  @Override
  public AccountStatementsService get() {
    // Argument order here must match the provideStatementsService signature, with Helix before
    // Dp2. Both are distinct types, so a swap fails to compile rather than misrouting.
    return provideStatementsService(module, serviceFactoryProvider.get(), helixEnvironmentConfigurationProvider.get(),dp2EnvironmentConfigurationProvider.get(), statementsSwitchProvider.get());
  }

    public StatementsModule_ProvideStatementsServiceFactory(StatementsModule module,
                                                          Provider<ServiceFactory> serviceFactoryProvider,
                                                          Provider<ServiceConfigHelix> helixEnvironmentConfigurationProvider,
                                                          Provider<ServiceConfigDp2> dp2EnvironmentConfigurationProvider,
                                                          Provider<StatementsSwitch> statementsSwitchProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.helixEnvironmentConfigurationProvider = helixEnvironmentConfigurationProvider;
    this.dp2EnvironmentConfigurationProvider = dp2EnvironmentConfigurationProvider;
    this.statementsSwitchProvider = statementsSwitchProvider;
  }

  public static StatementsModule_ProvideStatementsServiceFactory create(
          StatementsModule module,
          Provider<ServiceFactory> serviceFactoryProvider,
          Provider<ServiceConfigHelix> helixEnvironmentConfigurationProvider,
          Provider<ServiceConfigDp2> dp2EnvironmentConfigurationProvider,
          Provider<StatementsSwitch> statementsSwitchProvider) {
    return new StatementsModule_ProvideStatementsServiceFactory(
            module,
            serviceFactoryProvider,
            helixEnvironmentConfigurationProvider,
            dp2EnvironmentConfigurationProvider,
            statementsSwitchProvider
    );
  }

  /**
   * Static, so a generated component can call the provision directly; it delegates to the module
   * and throws through checkNotNullFromProvides on a null result.
   */
  public static AccountStatementsService provideStatementsService(StatementsModule instance,
                                                            ServiceFactory serviceFactory,
                                                            ServiceConfigHelix helixEnvironmentConfiguration,
                                                            ServiceConfigDp2 dp2EnvironmentConfiguration,
                                                            StatementsSwitch statementsSwitch) {
    return Preconditions.checkNotNullFromProvides(instance.provideStatementsService(serviceFactory, helixEnvironmentConfiguration, dp2EnvironmentConfiguration, statementsSwitch));
  }
}

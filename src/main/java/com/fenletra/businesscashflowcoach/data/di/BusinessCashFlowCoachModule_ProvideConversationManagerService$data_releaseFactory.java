/*
 * Supplies a ConversationManagerService to the Dagger graph through a BusinessCashFlowCoachModule,
 * using a ServiceFactory and a ServiceConfigDhp configuration. get resolves both providers each
 * time and passes them, with the stored module, to the static provide method, which delegates to
 * the module and throws if it returns null.
 */
package com.fenletra.businesscashflowcoach.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.businesscashflowcoach.data.service.ConversationManagerService;
import com.fenletra.tools.environments.ServiceFactory;
import com.fenletra.tools.environments.config.ServiceConfigDhp;

public final class BusinessCashFlowCoachModule_ProvideConversationManagerService$data_releaseFactory implements Factory<ConversationManagerService> {
  private final BusinessCashFlowCoachModule module;

  private final Provider<ServiceFactory> serviceFactoryProvider;

  /**
   * This provider supplies ServiceConfigDhp, a different configuration type from the
   * ServiceConfigDp2 that the content service factory uses.
   */
  private final Provider<ServiceConfigDhp> configurationProvider;

  public BusinessCashFlowCoachModule_ProvideConversationManagerService$data_releaseFactory(
      BusinessCashFlowCoachModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDhp> configurationProvider) {
    this.module = module;
    this.serviceFactoryProvider = serviceFactoryProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public ConversationManagerService get() {
    return provideConversationManagerService$data_release(module, serviceFactoryProvider.get(), configurationProvider.get());
  }

  public static BusinessCashFlowCoachModule_ProvideConversationManagerService$data_releaseFactory create(
      BusinessCashFlowCoachModule module, Provider<ServiceFactory> serviceFactoryProvider,
      Provider<ServiceConfigDhp> configurationProvider) {
    return new BusinessCashFlowCoachModule_ProvideConversationManagerService$data_releaseFactory(module, serviceFactoryProvider, configurationProvider);
  }

  /**
   * Because of the null check, a module method that returns null fails here with a
   * NullPointerException rather than handing callers a null service.
   */
  public static ConversationManagerService provideConversationManagerService$data_release(
      BusinessCashFlowCoachModule instance, ServiceFactory serviceFactory,
      ServiceConfigDhp configuration) {
    return Preconditions.checkNotNull(instance.provideConversationManagerService$data_release(serviceFactory, configuration));
  }
}

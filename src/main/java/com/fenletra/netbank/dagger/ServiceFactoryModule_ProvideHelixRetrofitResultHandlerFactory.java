package com.fenletra.netbank.dagger;

import inject.Factory;
import inject.Preconditions;
import inject.Provider2;

import com.fenletra.business.utils.HelixMessagesAdapter;
import com.fenletra.business.utils.HelixRetrofitResultHandler;

/**
 * Factory for HelixRetrofitResultHandler, which takes a HelixMessagesAdapter.
 */
public final class ServiceFactoryModule_ProvideHelixRetrofitResultHandlerFactory implements Factory<HelixRetrofitResultHandler> {
  private final ServiceFactoryModule module;

  private final Provider2<HelixMessagesAdapter> helixMessagesAdapterProvider;

  public ServiceFactoryModule_ProvideHelixRetrofitResultHandlerFactory(ServiceFactoryModule module,
      Provider2<HelixMessagesAdapter> helixMessagesAdapterProvider) {
    this.module = module;
    this.helixMessagesAdapterProvider = helixMessagesAdapterProvider;
  }

  @Override
  public HelixRetrofitResultHandler get() {
    // The adapter is fetched fresh on every get(), so each handler may get its own adapter.
    return provideHelixRetrofitResultHandler(module, helixMessagesAdapterProvider.get());
  }

  public static ServiceFactoryModule_ProvideHelixRetrofitResultHandlerFactory create(
      ServiceFactoryModule module, Provider2<HelixMessagesAdapter> helixMessagesAdapterProvider) {
    return new ServiceFactoryModule_ProvideHelixRetrofitResultHandlerFactory(module, helixMessagesAdapterProvider);
  }

  /**
   * Rejects a null result from the module method with an exception rather than injecting it.
   */
  public static HelixRetrofitResultHandler provideHelixRetrofitResultHandler(
      ServiceFactoryModule instance, HelixMessagesAdapter helixMessagesAdapter) {
    return Preconditions.checkNotNullFromProvides(instance.provideHelixRetrofitResultHandler(helixMessagesAdapter));
  }
}

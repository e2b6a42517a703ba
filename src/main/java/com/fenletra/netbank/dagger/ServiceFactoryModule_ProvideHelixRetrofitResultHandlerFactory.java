/*
 * Provides a HelixRetrofitResultHandler made by
 * ServiceFactoryModule.provideHelixRetrofitResultHandler from a HelixMessagesAdapter. The adapter
 * is resolved lazily in get(), and the static helper rejects a null handler.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.utils.HelixMessagesAdapter;
import com.fenletra.business.utils.HelixRetrofitResultHandler;

public final class ServiceFactoryModule_ProvideHelixRetrofitResultHandlerFactory implements Factory<HelixRetrofitResultHandler> {
  private final ServiceFactoryModule module;

  /**
   * Stored unresolved, so the adapter is only built when a handler is first requested through
   * get().
   */
  private final Provider<HelixMessagesAdapter> helixMessagesAdapterProvider;

  public ServiceFactoryModule_ProvideHelixRetrofitResultHandlerFactory(ServiceFactoryModule module,
      Provider<HelixMessagesAdapter> helixMessagesAdapterProvider) {
    this.module = module;
    this.helixMessagesAdapterProvider = helixMessagesAdapterProvider;
  }

  @Override
  public HelixRetrofitResultHandler get() {
    // A fresh adapter lookup and module call happen on each invocation.
    return provideHelixRetrofitResultHandler(module, helixMessagesAdapterProvider.get());
  }

  public static ServiceFactoryModule_ProvideHelixRetrofitResultHandlerFactory create(
      ServiceFactoryModule module, Provider<HelixMessagesAdapter> helixMessagesAdapterProvider) {
    return new ServiceFactoryModule_ProvideHelixRetrofitResultHandlerFactory(module, helixMessagesAdapterProvider);
  }

  public static HelixRetrofitResultHandler provideHelixRetrofitResultHandler(
      ServiceFactoryModule instance, HelixMessagesAdapter helixMessagesAdapter) {
    // Returns the module's handler unchanged, or throws NullPointerException if it is null.
    return Preconditions.checkNotNullFromProvides(instance.provideHelixRetrofitResultHandler(helixMessagesAdapter));
  }
}

/*
 * Supplies a DpRetrofitResultHandler built by ServiceFactoryModule.provideDpRetrofitResultHandler
 * from a Gson instance. The Gson provider is stored at construction and resolved only when get()
 * runs.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.dpservice.DpRetrofitResultHandler;
import com.google.gson.Gson;

public final class ServiceFactoryModule_ProvideDpRetrofitResultHandlerFactory implements Factory<DpRetrofitResultHandler> {
  private final ServiceFactoryModule module;

  private final Provider<Gson> gsonProvider;

  public ServiceFactoryModule_ProvideDpRetrofitResultHandlerFactory(ServiceFactoryModule module,
      Provider<Gson> gsonProvider) {
    this.module = module;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DpRetrofitResultHandler get() {
    // Each call fetches Gson and asks the module for a handler; this factory keeps neither.
    return provideDpRetrofitResultHandler(module, gsonProvider.get());
  }

  public static ServiceFactoryModule_ProvideDpRetrofitResultHandlerFactory create(
      ServiceFactoryModule module, Provider<Gson> gsonProvider) {
    return new ServiceFactoryModule_ProvideDpRetrofitResultHandlerFactory(module, gsonProvider);
  }

  public static DpRetrofitResultHandler provideDpRetrofitResultHandler(ServiceFactoryModule instance,
      Gson gson) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideDpRetrofitResultHandler(gson));
  }
}

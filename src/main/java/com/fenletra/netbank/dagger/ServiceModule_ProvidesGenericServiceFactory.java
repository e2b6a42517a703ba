/*
 * Turns an OkHttpClient into a GenericService for injection. get resolves the client from its
 * provider, and the static providesGenericService passes it to
 * ServiceModule.providesGenericService, failing on a null result. Unlike the other factories here,
 * it needs no ServiceFactory or environment configuration.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.netbank.services.GenericService;

import okhttp3.OkHttpClient;

public final class ServiceModule_ProvidesGenericServiceFactory implements Factory<GenericService> {
  private final ServiceModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public ServiceModule_ProvidesGenericServiceFactory(ServiceModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public GenericService get() {
    // The client is fetched from okHttpClientProvider on every call, followed by a fresh module
    // call.
    return providesGenericService(module, okHttpClientProvider.get());
  }

  public static ServiceModule_ProvidesGenericServiceFactory create(
      ServiceModule module, Provider<OkHttpClient> okHttpClientProvider) {
    return new ServiceModule_ProvidesGenericServiceFactory(module, okHttpClientProvider);
  }

  public static GenericService providesGenericService(ServiceModule instance,
      OkHttpClient okHttpClient) {
    // Throws NullPointerException via checkNotNullFromProvides if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesGenericService(okHttpClient));
  }
}

/*
 * Produces an OkHttpClient from an existing OkHttpClient and an SSLSocketFactoryProvider by
 * delegating to ServiceFactoryModule.provideOkHttpClientForHelix. Both providers are resolved in
 * get(), client first, and the static helper rejects a null result.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.helix.ssl.SSLSocketFactoryProvider;

import okhttp3.OkHttpClient;

public final class ServiceFactoryModule_ProvideOkHttpClientForHelixFactory implements Factory<OkHttpClient> {
  private final ServiceFactoryModule module;

  /**
   * Source client handed to the module; how it is used is decided inside
   * provideOkHttpClientForHelix.
   */
  private final Provider<OkHttpClient> okHttpClientProvider;

  /**
   * Resolved only after the source client has been obtained.
   */
  private final Provider<SSLSocketFactoryProvider> sslSocketFactoryProvider;

  public ServiceFactoryModule_ProvideOkHttpClientForHelixFactory(ServiceFactoryModule module,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<SSLSocketFactoryProvider> sslSocketFactoryProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.sslSocketFactoryProvider = sslSocketFactoryProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each call fetches both inputs and asks the module again, so repeated calls do not reuse an
    // earlier result here.
    return provideOkHttpClientForHelix(module, okHttpClientProvider.get(), sslSocketFactoryProvider.get());
  }

  public static ServiceFactoryModule_ProvideOkHttpClientForHelixFactory create(
      ServiceFactoryModule module, Provider<OkHttpClient> okHttpClientProvider,
      Provider<SSLSocketFactoryProvider> sslSocketFactoryProvider) {
    return new ServiceFactoryModule_ProvideOkHttpClientForHelixFactory(module, okHttpClientProvider, sslSocketFactoryProvider);
  }

  public static OkHttpClient provideOkHttpClientForHelix(ServiceFactoryModule instance,
      OkHttpClient okHttpClient, SSLSocketFactoryProvider sslSocketFactoryProvider) {
    // NullPointerException is thrown if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideOkHttpClientForHelix(okHttpClient, sslSocketFactoryProvider));
  }
}

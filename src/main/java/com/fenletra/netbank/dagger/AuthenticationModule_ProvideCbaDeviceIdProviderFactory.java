/*
 * Supplies a CbaDeviceIdProvider through AuthenticationModule.provideCbaDeviceIdProvider, feeding
 * it a DataStorage and an AndroidInfoResolver drawn from two providers. Unlike the AppModule
 * factories beside it, it holds an AuthenticationModule instance. As with them, each get()
 * resolves both dependencies and calls the module method again without keeping the result.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.business.authentication.utils.AndroidInfoResolver;
import com.fenletra.business.authentication.utils.CbaDeviceIdProvider;
import com.fenletra.storage.DataStorage;

public final class AuthenticationModule_ProvideCbaDeviceIdProviderFactory implements Factory<CbaDeviceIdProvider> {
  private final AuthenticationModule module;

  private final Provider<DataStorage> dataStorageProvider;

  private final Provider<AndroidInfoResolver> androidInfoResolverProvider;

  public AuthenticationModule_ProvideCbaDeviceIdProviderFactory(AuthenticationModule module,
      Provider<DataStorage> dataStorageProvider,
      Provider<AndroidInfoResolver> androidInfoResolverProvider) {
    this.module = module;
    this.dataStorageProvider = dataStorageProvider;
    this.androidInfoResolverProvider = androidInfoResolverProvider;
  }

  @Override
  public CbaDeviceIdProvider get() {
    // DataStorage is resolved before AndroidInfoResolver, matching argument order.
    return provideCbaDeviceIdProvider(module, dataStorageProvider.get(), androidInfoResolverProvider.get());
  }

  public static AuthenticationModule_ProvideCbaDeviceIdProviderFactory create(
      AuthenticationModule module, Provider<DataStorage> dataStorageProvider,
      Provider<AndroidInfoResolver> androidInfoResolverProvider) {
    return new AuthenticationModule_ProvideCbaDeviceIdProviderFactory(module, dataStorageProvider, androidInfoResolverProvider);
  }

  /**
   * Static path for already resolved dependencies. A null return from the module raises
   * NullPointerException.
   */
  public static CbaDeviceIdProvider provideCbaDeviceIdProvider(AuthenticationModule instance,
      DataStorage dataStorage, AndroidInfoResolver androidInfoResolver) {
    return Preconditions.checkNotNullFromProvides(instance.provideCbaDeviceIdProvider(dataStorage, androidInfoResolver));
  }
}

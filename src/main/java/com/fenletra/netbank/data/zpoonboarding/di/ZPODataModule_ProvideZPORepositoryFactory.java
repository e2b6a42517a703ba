/*
 * Supplies a ZeroProductOriginationRepository to the dependency graph by delegating to
 * ZPODataModule.provideZPORepository. The static create method builds the factory from one
 * Provider per dependency. get then pulls a value from each provider and passes them, with the
 * module, to the static provideZPORepository helper. That helper calls the module and rejects a
 * null result. The module instance is held as state, so every get reaches the same module object.
 */
package com.fenletra.netbank.data.zpoonboarding.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.dpservice.DpRetrofitResultHandler;
import com.fenletra.netbank.data.zpoonboarding.repository.ZeroProductOriginationRepository;
import com.fenletra.netbank.data.zpoonboarding.service.DHPZeroProductOriginationService;
import com.fenletra.netbank.zpoonboarding.data.api.cache.ZeroProductOnboardingCache;
import com.fenletra.repository.customerdetails.CustomerDetailsRepository;
import com.google.gson.Gson;

public final class ZPODataModule_ProvideZPORepositoryFactory implements Factory<ZeroProductOriginationRepository> {
  /**
   * Module whose provideZPORepository method does the actual construction; the static helper needs
   * it as an explicit receiver.
   */
  private final ZPODataModule module;

  private final Provider<DHPZeroProductOriginationService> zpoServiceDhpProvider;

  private final Provider<ZeroProductOnboardingCache> zeroProductOnboardingCacheProvider;

  private final Provider<DpRetrofitResultHandler> dpRetrofitResultHandlerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<CustomerDetailsRepository> customerDetailsRepositoryProvider;

  public ZPODataModule_ProvideZPORepositoryFactory(ZPODataModule module,
      Provider<DHPZeroProductOriginationService> zpoServiceDhpProvider,
      Provider<ZeroProductOnboardingCache> zeroProductOnboardingCacheProvider,
      Provider<DpRetrofitResultHandler> dpRetrofitResultHandlerProvider,
      Provider<Gson> gsonProvider,
      Provider<CustomerDetailsRepository> customerDetailsRepositoryProvider) {
    this.module = module;
    this.zpoServiceDhpProvider = zpoServiceDhpProvider;
    this.zeroProductOnboardingCacheProvider = zeroProductOnboardingCacheProvider;
    this.dpRetrofitResultHandlerProvider = dpRetrofitResultHandlerProvider;
    this.gsonProvider = gsonProvider;
    this.customerDetailsRepositoryProvider = customerDetailsRepositoryProvider;
  }

  @Override
  public ZeroProductOriginationRepository get() {
    // Each call fetches all five dependencies afresh from their providers, in constructor order,
    // and re-runs the module method; whether the result is a new repository depends on the
    // providers and the module, not on this class.
    return provideZPORepository(module, zpoServiceDhpProvider.get(), zeroProductOnboardingCacheProvider.get(), dpRetrofitResultHandlerProvider.get(), gsonProvider.get(), customerDetailsRepositoryProvider.get());
  }

  public static ZPODataModule_ProvideZPORepositoryFactory create(ZPODataModule module,
      Provider<DHPZeroProductOriginationService> zpoServiceDhpProvider,
      Provider<ZeroProductOnboardingCache> zeroProductOnboardingCacheProvider,
      Provider<DpRetrofitResultHandler> dpRetrofitResultHandlerProvider,
      Provider<Gson> gsonProvider,
      Provider<CustomerDetailsRepository> customerDetailsRepositoryProvider) {
    // The providers are stored as given and are not called until get runs.
    return new ZPODataModule_ProvideZPORepositoryFactory(module, zpoServiceDhpProvider, zeroProductOnboardingCacheProvider, dpRetrofitResultHandlerProvider, gsonProvider, customerDetailsRepositoryProvider);
  }

  public static ZeroProductOriginationRepository provideZPORepository(ZPODataModule instance,
      DHPZeroProductOriginationService zpoServiceDhp, ZeroProductOnboardingCache zeroProductOnboardingCache,
      DpRetrofitResultHandler dpRetrofitResultHandler, Gson gson,
      CustomerDetailsRepository customerDetailsRepository) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers of get never receive null here.
    return Preconditions.checkNotNullFromProvides(instance.provideZPORepository(zpoServiceDhp, zeroProductOnboardingCache, dpRetrofitResultHandler, gson, customerDetailsRepository));
  }
}

/*
 * Builds ZeroProductOriginationRepositoryImpl directly through its constructor from five
 * providers: DHPZeroProductOriginationService, the onboarding cache, a result handler, Gson and
 * the customer details repository. Unlike the module-based factories, no module instance is
 * involved. create stores the providers, get resolves them all in constructor order, and
 * newInstance calls the constructor. No null check is applied to the result, since a constructor
 * cannot return null.
 */
package com.fenletra.netbank.data.zpoonboarding.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.dpservice.DpRetrofitResultHandler;
import com.fenletra.netbank.data.zpoonboarding.service.DHPZeroProductOriginationService;
import com.fenletra.netbank.zpoonboarding.data.api.cache.ZeroProductOnboardingCache;
import com.fenletra.repository.customerdetails.CustomerDetailsRepository;
import com.google.gson.Gson;

public final class ZeroProductOriginationRepositoryImpl_Factory implements Factory<ZeroProductOriginationRepositoryImpl> {
  /**
   * Named zpoServiceProvider here, while the module factory calls the same type
   * zpoServiceDhpProvider; only the type and position matter for wiring.
   */
  private final Provider<DHPZeroProductOriginationService> zpoServiceProvider;

  private final Provider<ZeroProductOnboardingCache> zeroProductOnboardingCacheProvider;

  private final Provider<DpRetrofitResultHandler> dpRetrofitResultHandlerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<CustomerDetailsRepository> customerDetailsRepositoryProvider;

  public ZeroProductOriginationRepositoryImpl_Factory(
      Provider<DHPZeroProductOriginationService> zpoServiceProvider,
      Provider<ZeroProductOnboardingCache> zeroProductOnboardingCacheProvider,
      Provider<DpRetrofitResultHandler> dpRetrofitResultHandlerProvider,
      Provider<Gson> gsonProvider,
      Provider<CustomerDetailsRepository> customerDetailsRepositoryProvider) {
    this.zpoServiceProvider = zpoServiceProvider;
    this.zeroProductOnboardingCacheProvider = zeroProductOnboardingCacheProvider;
    this.dpRetrofitResultHandlerProvider = dpRetrofitResultHandlerProvider;
    this.gsonProvider = gsonProvider;
    this.customerDetailsRepositoryProvider = customerDetailsRepositoryProvider;
  }

  @Override
  public ZeroProductOriginationRepositoryImpl get() {
    // Every call resolves all five providers and constructs a new repository; any sharing of the
    // repository itself must come from scoping outside this class.
    return newInstance(zpoServiceProvider.get(), zeroProductOnboardingCacheProvider.get(), dpRetrofitResultHandlerProvider.get(), gsonProvider.get(), customerDetailsRepositoryProvider.get());
  }

  public static ZeroProductOriginationRepositoryImpl_Factory create(
      Provider<DHPZeroProductOriginationService> zpoServiceProvider,
      Provider<ZeroProductOnboardingCache> zeroProductOnboardingCacheProvider,
      Provider<DpRetrofitResultHandler> dpRetrofitResultHandlerProvider,
      Provider<Gson> gsonProvider,
      Provider<CustomerDetailsRepository> customerDetailsRepositoryProvider) {
    return new ZeroProductOriginationRepositoryImpl_Factory(zpoServiceProvider, zeroProductOnboardingCacheProvider, dpRetrofitResultHandlerProvider, gsonProvider, customerDetailsRepositoryProvider);
  }

  public static ZeroProductOriginationRepositoryImpl newInstance(
      DHPZeroProductOriginationService zpoService,
      ZeroProductOnboardingCache zeroProductOnboardingCache,
      DpRetrofitResultHandler dpRetrofitResultHandler, Gson gson,
      CustomerDetailsRepository customerDetailsRepository) {
    // Arguments go through in the constructor's parameter order; since all five types differ, a
    // mismatched order would fail to compile.
    return new ZeroProductOriginationRepositoryImpl(zpoService, zeroProductOnboardingCache, dpRetrofitResultHandler, gson, customerDetailsRepository);
  }
}

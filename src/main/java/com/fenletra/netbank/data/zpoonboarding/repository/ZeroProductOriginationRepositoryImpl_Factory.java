package com.fenletra.netbank.data.zpoonboarding.repository;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.dpservice.DpRetrofitResultHandler;
import com.fenletra.netbank.data.zpoonboarding.service.DHPZeroProductOriginationService;
import com.fenletra.netbank.zpoonboarding.data.api.cache.ZeroProductOnboardingCache;
import com.fenletra.repository.customerdetails.CustomerDetailsRepository;
import com.google.gson.Gson;

/**
 * Constructor-injection factory for ZeroProductOriginationRepositoryImpl. It takes the same five
 * dependencies as the module's provideZPORepository but calls the constructor directly, so there
 * is no module in between.
 */
public final class ZeroProductOriginationRepositoryImpl_Factory implements d_2<ZeroProductOriginationRepositoryImpl> {
  private final h_2<DHPZeroProductOriginationService> zpoServiceProvider;

  private final h_2<ZeroProductOnboardingCache> zeroProductOnboardingCacheProvider;

  private final h_2<DpRetrofitResultHandler> dpRetrofitResultHandlerProvider;

  private final h_2<Gson> gsonProvider;

  private final h_2<CustomerDetailsRepository> customerDetailsRepositoryProvider;

  public ZeroProductOriginationRepositoryImpl_Factory(
      h_2<DHPZeroProductOriginationService> zpoServiceProvider,
      h_2<ZeroProductOnboardingCache> zeroProductOnboardingCacheProvider,
      h_2<DpRetrofitResultHandler> dpRetrofitResultHandlerProvider,
      h_2<Gson> gsonProvider,
      h_2<CustomerDetailsRepository> customerDetailsRepositoryProvider) {
    this.zpoServiceProvider = zpoServiceProvider;
    this.zeroProductOnboardingCacheProvider = zeroProductOnboardingCacheProvider;
    this.dpRetrofitResultHandlerProvider = dpRetrofitResultHandlerProvider;
    this.gsonProvider = gsonProvider;
    this.customerDetailsRepositoryProvider = customerDetailsRepositoryProvider;
  }

  @Override
  public ZeroProductOriginationRepositoryImpl get() {
    // Each get resolves all five providers and builds a new repository; it does not reuse any
    // earlier instance.
    return newInstance(zpoServiceProvider.get(), zeroProductOnboardingCacheProvider.get(), dpRetrofitResultHandlerProvider.get(), gsonProvider.get(), customerDetailsRepositoryProvider.get());
  }

  public static ZeroProductOriginationRepositoryImpl_Factory create(
      h_2<DHPZeroProductOriginationService> zpoServiceProvider,
      h_2<ZeroProductOnboardingCache> zeroProductOnboardingCacheProvider,
      h_2<DpRetrofitResultHandler> dpRetrofitResultHandlerProvider,
      h_2<Gson> gsonProvider,
      h_2<CustomerDetailsRepository> customerDetailsRepositoryProvider) {
    return new ZeroProductOriginationRepositoryImpl_Factory(zpoServiceProvider, zeroProductOnboardingCacheProvider, dpRetrofitResultHandlerProvider, gsonProvider, customerDetailsRepositoryProvider);
  }

  /**
   * Unlike the module path, this return value is not passed through g_2.f. The argument order must
   * match the constructor exactly.
   */
  public static ZeroProductOriginationRepositoryImpl newInstance(
      DHPZeroProductOriginationService zpoService,
      ZeroProductOnboardingCache zeroProductOnboardingCache,
      DpRetrofitResultHandler dpRetrofitResultHandler, Gson gson,
      CustomerDetailsRepository customerDetailsRepository) {
    return new ZeroProductOriginationRepositoryImpl(zpoService, zeroProductOnboardingCache, dpRetrofitResultHandler, gson, customerDetailsRepository);
  }
}

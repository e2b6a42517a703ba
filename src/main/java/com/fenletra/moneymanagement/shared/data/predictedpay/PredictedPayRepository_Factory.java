/*
 * Assembles a PredictedPayRepository from four dependencies: the predicted pay service, the flow
 * status cache, the banner content cache and a coroutine dispatcher provider. Dagger obtains the
 * factory via create, with one Provider per dependency. get then resolves each provider in
 * declaration order and forwards the values to newInstance, which calls the repository
 * constructor.
 */
package com.fenletra.moneymanagement.shared.data.predictedpay;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.moneymanagement.shared.data.predictedpay.cache.PredictedPayBannerContentCache;
import com.fenletra.moneymanagement.shared.data.predictedpay.service.PredictedPayService;
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider;

public final class PredictedPayRepository_Factory implements Factory<PredictedPayRepository> {
  private final Provider<PredictedPayService> predictedPayServiceProvider;

  /**
   * Same cache type that PredictedPayFlowStatusCache_Factory builds; whether this repository
   * shares an instance with other users of the cache rests on what this provider returns.
   */
  private final Provider<PredictedPayFlowStatusCache> predictedPayFlowStatusCacheProvider;

  private final Provider<PredictedPayBannerContentCache> predictedPayBannerContentCacheProvider;

  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  public PredictedPayRepository_Factory(Provider<PredictedPayService> predictedPayServiceProvider,
      Provider<PredictedPayFlowStatusCache> predictedPayFlowStatusCacheProvider,
      Provider<PredictedPayBannerContentCache> predictedPayBannerContentCacheProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    this.predictedPayServiceProvider = predictedPayServiceProvider;
    this.predictedPayFlowStatusCacheProvider = predictedPayFlowStatusCacheProvider;
    this.predictedPayBannerContentCacheProvider = predictedPayBannerContentCacheProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PredictedPayRepository get() {
    // All four providers are resolved on every get call, in field order; an exception from any
    // provider propagates out before the repository is constructed.
    return newInstance(predictedPayServiceProvider.get(), predictedPayFlowStatusCacheProvider.get(), predictedPayBannerContentCacheProvider.get(), dispatcherProvider.get());
  }

  public static PredictedPayRepository_Factory create(
      Provider<PredictedPayService> predictedPayServiceProvider,
      Provider<PredictedPayFlowStatusCache> predictedPayFlowStatusCacheProvider,
      Provider<PredictedPayBannerContentCache> predictedPayBannerContentCacheProvider,
      Provider<CoroutinesDispatcherProvider> dispatcherProvider) {
    return new PredictedPayRepository_Factory(predictedPayServiceProvider, predictedPayFlowStatusCacheProvider, predictedPayBannerContentCacheProvider, dispatcherProvider);
  }

  /**
   * Lets callers build the repository directly from ready objects, bypassing the providers;
   * parameter order mirrors the constructor.
   */
  public static PredictedPayRepository newInstance(PredictedPayService predictedPayService,
      PredictedPayFlowStatusCache predictedPayFlowStatusCache,
      PredictedPayBannerContentCache predictedPayBannerContentCache,
      CoroutinesDispatcherProvider dispatcher) {
    return new PredictedPayRepository(predictedPayService, predictedPayFlowStatusCache, predictedPayBannerContentCache, dispatcher);
  }
}

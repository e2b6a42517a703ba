/*
 * Builds BusinessPeriodDetailsModelImpl objects for Dagger from four dependencies: a detail
 * repository, a period mapper, coroutine support and a business money cache lifetime. The
 * constructor only stores the four providers. get() pulls one value from each provider and passes
 * them to newInstance, which calls the model's constructor with them in a fixed order. create() is
 * the static entry point that wraps the providers in a new factory.
 */
package com.fenletra.businesscashflow.business.period;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.businesscashflow.data.cache.BusinessMoneyCacheLifetime;
import com.fenletra.businesscashflow.data.repository.period.BusinessMoneyDetailRepository;
import com.fenletra.netbank.core.coroutines.CoroutineSupport;

public final class BusinessPeriodDetailsModelImpl_Factory implements Factory<BusinessPeriodDetailsModelImpl> {
  private final Provider<BusinessMoneyDetailRepository> businessMoneyDetailRepositoryProvider;

  private final Provider<BusinessPeriodMapper> mapperProvider;

  private final Provider<CoroutineSupport> coroutineSupportProvider;

  private final Provider<BusinessMoneyCacheLifetime> businessMoneyLifetimeProvider;

  public BusinessPeriodDetailsModelImpl_Factory(
      Provider<BusinessMoneyDetailRepository> businessMoneyDetailRepositoryProvider,
      Provider<BusinessPeriodMapper> mapperProvider,
      Provider<CoroutineSupport> coroutineSupportProvider,
      Provider<BusinessMoneyCacheLifetime> businessMoneyLifetimeProvider) {
    this.businessMoneyDetailRepositoryProvider = businessMoneyDetailRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.coroutineSupportProvider = coroutineSupportProvider;
    this.businessMoneyLifetimeProvider = businessMoneyLifetimeProvider;
  }

  @Override
  public BusinessPeriodDetailsModelImpl get() {
    // Every call asks each provider again and keeps nothing, so two get() calls return two
    // separate models. Whether they share dependencies depends only on what the providers return.
    return newInstance(businessMoneyDetailRepositoryProvider.get(), mapperProvider.get(), coroutineSupportProvider.get(), businessMoneyLifetimeProvider.get());
  }

  public static BusinessPeriodDetailsModelImpl_Factory create(
      Provider<BusinessMoneyDetailRepository> businessMoneyDetailRepositoryProvider,
      Provider<BusinessPeriodMapper> mapperProvider,
      Provider<CoroutineSupport> coroutineSupportProvider,
      Provider<BusinessMoneyCacheLifetime> businessMoneyLifetimeProvider) {
    return new BusinessPeriodDetailsModelImpl_Factory(businessMoneyDetailRepositoryProvider, mapperProvider, coroutineSupportProvider, businessMoneyLifetimeProvider);
  }

  public static BusinessPeriodDetailsModelImpl newInstance(
      BusinessMoneyDetailRepository businessMoneyDetailRepository, BusinessPeriodMapper mapper,
      CoroutineSupport coroutineSupport, BusinessMoneyCacheLifetime businessMoneyLifetime) {
    // The argument order here must match the model constructor's parameter order. This static form
    // lets callers that already hold the dependencies build a model without going through
    // providers.
    return new BusinessPeriodDetailsModelImpl(businessMoneyDetailRepository, mapper, coroutineSupport, businessMoneyLifetime);
  }
}

/*
 * Obtains the PaymentDailyLimitsCache from PaymentDailyLimitsCacheModule, feeding it an
 * application CoroutineScope and a UserLoginSessionLifetime taken from two providers. The module
 * instance is stored once and shared by every get, while both arguments are fetched anew on each
 * call. create and the constructor only store references. No module method runs until get or
 * providePaymentDailyLimitsCache is called.
 */
package com.fenletra.paymentpreferences.paymentdailylimits.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.paymentpreferences.paymentdailylimits.data.cache.PaymentDailyLimitsCache;
import com.fenletra.storage.cache.UserLoginSessionLifetime;

import kotlinx.coroutines.CoroutineScope;

public final class PaymentDailyLimitsCacheModule_ProvidePaymentDailyLimitsCacheFactory implements Factory<PaymentDailyLimitsCache> {
  private final PaymentDailyLimitsCacheModule module;

  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider;

  public PaymentDailyLimitsCacheModule_ProvidePaymentDailyLimitsCacheFactory(
      PaymentDailyLimitsCacheModule module, Provider<CoroutineScope> appScopeProvider,
      Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider) {
    this.module = module;
    this.appScopeProvider = appScopeProvider;
    this.userLoginSessionLifetimeProvider = userLoginSessionLifetimeProvider;
  }

  @Override
  public PaymentDailyLimitsCache get() {
    return providePaymentDailyLimitsCache(module, appScopeProvider.get(), userLoginSessionLifetimeProvider.get());
  }

  public static PaymentDailyLimitsCacheModule_ProvidePaymentDailyLimitsCacheFactory create(
      PaymentDailyLimitsCacheModule module, Provider<CoroutineScope> appScopeProvider,
      Provider<UserLoginSessionLifetime> userLoginSessionLifetimeProvider) {
    return new PaymentDailyLimitsCacheModule_ProvidePaymentDailyLimitsCacheFactory(module, appScopeProvider, userLoginSessionLifetimeProvider);
  }

  public static PaymentDailyLimitsCache providePaymentDailyLimitsCache(
      PaymentDailyLimitsCacheModule instance, CoroutineScope appScope,
      UserLoginSessionLifetime userLoginSessionLifetime) {
    // The module's result is checked for null here. A module that returns null therefore throws a
    // NullPointerException at injection time instead of leaving a null cache in whatever depends
    // on it.
    return Preconditions.checkNotNull(instance.providePaymentDailyLimitsCache(appScope, userLoginSessionLifetime));
  }
}

/*
 * Supplies a CustomerInfoWrapperContract by taking a CustomerInfo from its provider and passing it
 * to AppModule.provideCustomerInfoWrapper. get() goes through the static method, so both paths
 * share one null check.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.domain.CustomerInfo;
import com.fenletra.repository.cards.CustomerInfoWrapperContract;

public final class AppModule_ProvideCustomerInfoWrapperFactory implements Factory<CustomerInfoWrapperContract> {
  private final AppModule module;

  /**
   * Queried on every get() call. The factory holds the provider rather than a CustomerInfo, so
   * each request uses whatever the provider returns at that moment.
   */
  private final Provider<CustomerInfo> customerInfoProvider;

  public AppModule_ProvideCustomerInfoWrapperFactory(AppModule module,
      Provider<CustomerInfo> customerInfoProvider) {
    this.module = module;
    this.customerInfoProvider = customerInfoProvider;
  }

  @Override
  public CustomerInfoWrapperContract get() {
    return provideCustomerInfoWrapper(module, customerInfoProvider.get());
  }

  public static AppModule_ProvideCustomerInfoWrapperFactory create(AppModule module,
      Provider<CustomerInfo> customerInfoProvider) {
    return new AppModule_ProvideCustomerInfoWrapperFactory(module, customerInfoProvider);
  }

  public static CustomerInfoWrapperContract provideCustomerInfoWrapper(AppModule module,
      CustomerInfo customerInfo) {
    // checkNotNull throws NullPointerException if the module returns null, so callers never
    // receive null from here.
    return Preconditions.checkNotNull(module.provideCustomerInfoWrapper(customerInfo));
  }
}

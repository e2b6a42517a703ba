/*
 * Wraps a CustomerInfo into a CustomerInfoContract. get() resolves the CustomerInfo provider, then
 * the static method hands the value to AppModule.provideCustomerInfoContract and rejects a null
 * result.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.business.customers.model.CustomerInfoContract;
import com.fenletra.netbank.domain.CustomerInfo;

public final class AppModule_ProvideCustomerInfoContractFactory
    implements Factory<CustomerInfoContract> {
  private final AppModule module;

  /**
   * Held as a Provider, so building this factory does not build a CustomerInfo; that happens only
   * when get() runs.
   */
  private final Provider<CustomerInfo> customerInfoProvider;

  public AppModule_ProvideCustomerInfoContractFactory(
      AppModule module,
      Provider<CustomerInfo> customerInfoProvider) {
    this.module = module;
    this.customerInfoProvider = customerInfoProvider;
  }

  @Override
  public CustomerInfoContract get() {
    return provideCustomerInfoContract(module, customerInfoProvider.get());
  }

  public static AppModule_ProvideCustomerInfoContractFactory create(
      AppModule module,
      Provider<CustomerInfo> customerInfoProvider) {
    return new AppModule_ProvideCustomerInfoContractFactory(module, customerInfoProvider);
  }

  public static CustomerInfoContract provideCustomerInfoContract(
      AppModule instance, CustomerInfo customerInfo) {
    // checkNotNull throws NullPointerException if the module returns no contract.
    return Preconditions.checkNotNull(instance.provideCustomerInfoContract(customerInfo));
  }
}

/*
 * Dagger factory for CreditLimitCustomerManager. get() resolves CustomerInfo from its provider and
 * passes it through the static provide method to CreditLimitModule, which wraps it in a new
 * manager. Because that module binding is unscoped, each get() yields a separate manager.
 */
package com.fenletra.netbank.feature.cli.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.domain.CustomerInfo;
import com.fenletra.netbank.feature.cli.utils.CreditLimitCustomerManager;

public final class CreditLimitModule_ProvideCreditLimitCustomerManagerFactory implements Factory<CreditLimitCustomerManager> {
  private final CreditLimitModule module;

  private final Provider<CustomerInfo> customerInfoProvider;

  public CreditLimitModule_ProvideCreditLimitCustomerManagerFactory(CreditLimitModule module,
      Provider<CustomerInfo> customerInfoProvider) {
    this.module = module;
    this.customerInfoProvider = customerInfoProvider;
  }

  @Override
  public CreditLimitCustomerManager get() {
    return provideCreditLimitCustomerManager(module, customerInfoProvider.get());
  }

  public static CreditLimitModule_ProvideCreditLimitCustomerManagerFactory create(
      CreditLimitModule module, Provider<CustomerInfo> customerInfoProvider) {
    return new CreditLimitModule_ProvideCreditLimitCustomerManagerFactory(module, customerInfoProvider);
  }

  public static CreditLimitCustomerManager provideCreditLimitCustomerManager(
      CreditLimitModule instance, CustomerInfo customerInfo) {
    // A null return from the module makes checkNotNullFromProvides throw.
    return Preconditions.checkNotNullFromProvides(instance.provideCreditLimitCustomerManager(customerInfo));
  }
}

/*
 * Supplies BillEntryPointModel instances to Dagger from a single CustomerInfoContract dependency:
 * create stores the provider, get resolves it, and newInstance runs the constructor with the
 * result.
 */
package com.fenletra.billsense.business;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.business.customers.model.CustomerInfoContract;

public final class BillEntryPointModel_Factory implements Factory<BillEntryPointModel> {
  private final Provider<CustomerInfoContract> customerInfoContractProvider;

  @Override
  public BillEntryPointModel get() {
    // The contract is fetched from the provider on each call, so each returned model gets whatever
    // the provider yields at that moment.
    return newInstance(customerInfoContractProvider.get());
  }

  public BillEntryPointModel_Factory(
      Provider<CustomerInfoContract> customerInfoContractProvider) {
    this.customerInfoContractProvider = customerInfoContractProvider;
  }

  public static BillEntryPointModel_Factory create(
      Provider<CustomerInfoContract> customerInfoContractProvider) {
    return new BillEntryPointModel_Factory(customerInfoContractProvider);
  }

  public static BillEntryPointModel newInstance(CustomerInfoContract customerInfoContract) {
    return new BillEntryPointModel(customerInfoContract);
  }
}

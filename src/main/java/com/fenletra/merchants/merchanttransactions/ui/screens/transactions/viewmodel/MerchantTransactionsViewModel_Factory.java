/*
 * Creates MerchantTransactionsViewModel objects with no dependencies. create() returns a single
 * shared factory that is lazily initialised through InstanceHolder. get() and newInstance()
 * construct a new view model each time they are called.
 */
package com.fenletra.merchants.merchanttransactions.ui.screens.transactions.viewmodel;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class MerchantTransactionsViewModel_Factory implements Factory<MerchantTransactionsViewModel> {
  @Override
  public MerchantTransactionsViewModel get() {
    return newInstance();
  }

  public static MerchantTransactionsViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MerchantTransactionsViewModel newInstance() {
    return new MerchantTransactionsViewModel();
  }

  private static final class InstanceHolder {
    static final MerchantTransactionsViewModel_Factory INSTANCE = new MerchantTransactionsViewModel_Factory();
  }
}

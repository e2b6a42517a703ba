/*
 * Creates MerchantTransactionsNavigationImpl objects, which need no dependencies. create() returns
 * one shared factory held by InstanceHolder, and that factory is built when the holder class is
 * first loaded. get() and newInstance() build a fresh navigation object on every call.
 */
package com.fenletra.merchants.merchanttransactions.ui.api.navigation;

import dagger.internal.Factory;

@SuppressWarnings("all")
public final class MerchantTransactionsNavigationImpl_Factory implements Factory<MerchantTransactionsNavigationImpl> {
  @Override
  public MerchantTransactionsNavigationImpl get() {
    return newInstance();
  }

  public static MerchantTransactionsNavigationImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MerchantTransactionsNavigationImpl newInstance() {
    return new MerchantTransactionsNavigationImpl();
  }

  private static final class InstanceHolder {
    static final MerchantTransactionsNavigationImpl_Factory INSTANCE = new MerchantTransactionsNavigationImpl_Factory();
  }
}

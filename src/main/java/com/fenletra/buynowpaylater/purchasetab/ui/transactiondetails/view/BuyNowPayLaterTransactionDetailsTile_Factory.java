/*
 * Creates BuyNowPayLaterTransactionDetailsTile objects for Dagger; the tile needs no dependencies.
 */
package com.fenletra.buynowpaylater.purchasetab.ui.transactiondetails.view;

import dagger.internal.Factory;

public final class BuyNowPayLaterTransactionDetailsTile_Factory implements Factory<BuyNowPayLaterTransactionDetailsTile> {
  @Override
  public BuyNowPayLaterTransactionDetailsTile get() {
    return newInstance();
  }

  public static BuyNowPayLaterTransactionDetailsTile_Factory create() {
    // Returns one shared factory held by InstanceHolder. That holder class is initialised only on
    // first use, so the factory is built lazily and once, without explicit locking.
    return InstanceHolder.INSTANCE;
  }

  public static BuyNowPayLaterTransactionDetailsTile newInstance() {
    // Unlike the shared factory, a new tile is constructed on every call.
    return new BuyNowPayLaterTransactionDetailsTile();
  }

  private static final class InstanceHolder {
    static final BuyNowPayLaterTransactionDetailsTile_Factory INSTANCE = new BuyNowPayLaterTransactionDetailsTile_Factory();
  }
}

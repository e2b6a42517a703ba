/*
 * Supplies a new PurchaseItemsSorter on every get call through Dagger's Factory interface.
 */
package com.fenletra.buynowpaylater.business.purchases;

import dagger.internal.Factory;

public final class PurchaseItemsSorter_Factory implements Factory<PurchaseItemsSorter> {
  @Override
  public PurchaseItemsSorter get() {
    return newInstance();
  }

  public static PurchaseItemsSorter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PurchaseItemsSorter newInstance() {
    return new PurchaseItemsSorter();
  }

  /**
   * The single shared factory is created when create first touches this holder, and class
   * initialization keeps that thread-safe.
   */
  private static final class InstanceHolder {
    static final PurchaseItemsSorter_Factory INSTANCE = new PurchaseItemsSorter_Factory();
  }
}

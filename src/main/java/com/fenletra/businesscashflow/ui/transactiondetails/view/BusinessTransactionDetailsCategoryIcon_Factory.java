/*
 * Builds BusinessTransactionDetailsCategoryIcon, which needs no dependencies, so get() constructs
 * a fresh icon on each call and create() returns one shared factory.
 */
package com.fenletra.businesscashflow.ui.transactiondetails.view;

import dagger.internal.Factory;

public final class BusinessTransactionDetailsCategoryIcon_Factory implements Factory<BusinessTransactionDetailsCategoryIcon> {
  @Override
  public BusinessTransactionDetailsCategoryIcon get() {
    return newInstance();
  }

  public static BusinessTransactionDetailsCategoryIcon_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BusinessTransactionDetailsCategoryIcon newInstance() {
    return new BusinessTransactionDetailsCategoryIcon();
  }

  /**
   * JVM class initialization builds INSTANCE once, on the first create() call, so no factory
   * object is made before then.
   */
  private static final class InstanceHolder {
    static final BusinessTransactionDetailsCategoryIcon_Factory INSTANCE = new BusinessTransactionDetailsCategoryIcon_Factory();
  }
}

/*
 * Supplies TransactionShareContentGenerator objects to Dagger. Each generator comes from a
 * no-argument constructor, and one lazily created factory in a nested holder serves all create
 * calls.
 */
package com.fenletra.transactions.details.ui.mapper;

import dagger.internal.Factory;

public final class TransactionShareContentGenerator_Factory implements Factory<TransactionShareContentGenerator> {
  @Override
  public TransactionShareContentGenerator get() {
    return newInstance();
  }

  public static TransactionShareContentGenerator_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TransactionShareContentGenerator newInstance() {
    // Returns a new object on every call.
    return new TransactionShareContentGenerator();
  }

  private static final class InstanceHolder {
    static final TransactionShareContentGenerator_Factory INSTANCE = new TransactionShareContentGenerator_Factory();
  }
}

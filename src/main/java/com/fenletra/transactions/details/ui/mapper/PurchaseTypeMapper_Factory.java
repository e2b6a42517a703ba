/*
 * Provides PurchaseTypeMapper objects to Dagger from a no-argument constructor, with one new
 * mapper for each get call.
 */
package com.fenletra.transactions.details.ui.mapper;

import dagger.internal.Factory;

public final class PurchaseTypeMapper_Factory implements Factory<PurchaseTypeMapper> {
  @Override
  public PurchaseTypeMapper get() {
    return newInstance();
  }

  public static PurchaseTypeMapper_Factory create() {
    // The factory holds no state, so a single lazily created instance is reused.
    return InstanceHolder.INSTANCE;
  }

  public static PurchaseTypeMapper newInstance() {
    return new PurchaseTypeMapper();
  }

  private static final class InstanceHolder {
    static final PurchaseTypeMapper_Factory INSTANCE = new PurchaseTypeMapper_Factory();
  }
}

/*
 * Builds MerchantsNavImpl objects, which need no dependencies, and makes a new one on each get().
 */
package com.fenletra.merchants.legacymerchants.ui.api.navigation;

import dagger.internal.Factory;

public final class MerchantsNavImpl_Factory implements Factory<MerchantsNavImpl> {
  @Override
  public MerchantsNavImpl get() {
    return newInstance();
  }

  public static MerchantsNavImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MerchantsNavImpl newInstance() {
    return new MerchantsNavImpl();
  }

  /**
   * The holder class delays creating the single factory until create() first runs, and class
   * initialization makes that happen only once.
   */
  private static final class InstanceHolder {
    static final MerchantsNavImpl_Factory INSTANCE = new MerchantsNavImpl_Factory();
  }
}

/*
 * Supplies HintDetailsNavImpl objects to Dagger: get and newInstance each build a new one, while
 * create returns one shared factory.
 */
package com.fenletra.netbank.feature.myspend.transactionreceipt.nav;

import dagger.internal.Factory;

public final class HintDetailsNavImpl_Factory implements Factory<HintDetailsNavImpl> {
  @Override
  public HintDetailsNavImpl get() {
    return newInstance();
  }

  public static HintDetailsNavImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HintDetailsNavImpl newInstance() {
    return new HintDetailsNavImpl();
  }

  /**
   * The JVM builds INSTANCE only when create first touches this holder class.
   */
  private static final class InstanceHolder {
    static final HintDetailsNavImpl_Factory INSTANCE = new HintDetailsNavImpl_Factory();
  }
}

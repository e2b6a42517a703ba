/*
 * Supplies TapAndPayNavImpl instances to Dagger; with no dependencies, one shared factory is
 * reused while each get call creates a new navigator.
 */
package com.fenletra.netbank.feature.tokenisation.navigation.impl;

import dagger.internal.Factory;

public final class TapAndPayNavImpl_Factory implements Factory<TapAndPayNavImpl> {
  @Override
  public TapAndPayNavImpl get() {
    return newInstance();
  }

  public static TapAndPayNavImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TapAndPayNavImpl newInstance() {
    return new TapAndPayNavImpl();
  }

  /**
   * INSTANCE is built on the first create call, since the JVM initialises this class once.
   */
  private static final class InstanceHolder {
    static final TapAndPayNavImpl_Factory INSTANCE = new TapAndPayNavImpl_Factory();
  }
}

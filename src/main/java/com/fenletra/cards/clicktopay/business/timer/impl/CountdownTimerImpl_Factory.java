/*
 * Hands out new CountdownTimerImpl objects from a no-argument constructor, so two get() calls give
 * two separate timers that share no state through this factory.
 */
package com.fenletra.cards.clicktopay.business.timer.impl;

import dagger.internal.Factory;

public final class CountdownTimerImpl_Factory implements Factory<CountdownTimerImpl> {
  @Override
  public CountdownTimerImpl get() {
    return newInstance();
  }

  public static CountdownTimerImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CountdownTimerImpl newInstance() {
    return new CountdownTimerImpl();
  }

  /**
   * Holder-class idiom: the JVM runs this initializer once, on the first create() call.
   */
  private static final class InstanceHolder {
    static final CountdownTimerImpl_Factory INSTANCE = new CountdownTimerImpl_Factory();
  }
}

/*
 * Supplies ClickToPayValidatorImpl objects to Dagger, building a new one through newInstance() on
 * every get() call, while create() returns one shared factory from InstanceHolder.
 */
package com.fenletra.cards.clicktopay.business.validator.impl;

import dagger.internal.Factory;

public final class ClickToPayValidatorImpl_Factory implements Factory<ClickToPayValidatorImpl> {
  @Override
  public ClickToPayValidatorImpl get() {
    return newInstance();
  }

  public static ClickToPayValidatorImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClickToPayValidatorImpl newInstance() {
    return new ClickToPayValidatorImpl();
  }

  /**
   * The JVM initializes this holder class the first time create() reads INSTANCE, so one factory
   * object is made once and then shared.
   */
  private static final class InstanceHolder {
    static final ClickToPayValidatorImpl_Factory INSTANCE = new ClickToPayValidatorImpl_Factory();
  }
}

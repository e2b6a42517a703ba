/*
 * Builds ClickToPayMapperImpl with its no-argument constructor; the factory itself is one shared
 * object, but every get() returns a fresh mapper.
 */
package com.fenletra.cards.clicktopay.business.mapper.impl;

import dagger.internal.Factory;

public final class ClickToPayMapperImpl_Factory implements Factory<ClickToPayMapperImpl> {
  @Override
  public ClickToPayMapperImpl get() {
    return newInstance();
  }

  public static ClickToPayMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClickToPayMapperImpl newInstance() {
    return new ClickToPayMapperImpl();
  }

  /**
   * Loaded only when create() first touches INSTANCE, giving lazy, once-only creation of the
   * factory.
   */
  private static final class InstanceHolder {
    static final ClickToPayMapperImpl_Factory INSTANCE = new ClickToPayMapperImpl_Factory();
  }
}

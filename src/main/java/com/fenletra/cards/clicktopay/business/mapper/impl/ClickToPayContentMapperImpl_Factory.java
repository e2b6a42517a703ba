/*
 * Makes ClickToPayContentMapperImpl objects through its no-argument constructor. create() returns
 * one shared factory, while get() and newInstance() build a new mapper on each call.
 */
package com.fenletra.cards.clicktopay.business.mapper.impl;

import dagger.internal.Factory;

public final class ClickToPayContentMapperImpl_Factory implements Factory<ClickToPayContentMapperImpl> {
  @Override
  public ClickToPayContentMapperImpl get() {
    return newInstance();
  }

  public static ClickToPayContentMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClickToPayContentMapperImpl newInstance() {
    return new ClickToPayContentMapperImpl();
  }

  /**
   * The JVM initializes this holder on first use, so the shared factory is created lazily and only
   * once.
   */
  private static final class InstanceHolder {
    static final ClickToPayContentMapperImpl_Factory INSTANCE = new ClickToPayContentMapperImpl_Factory();
  }
}

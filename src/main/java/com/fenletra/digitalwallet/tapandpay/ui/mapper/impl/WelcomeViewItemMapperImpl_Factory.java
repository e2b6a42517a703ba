/*
 * Zero-dependency Dagger factory for WelcomeViewItemMapperImpl. create returns one shared factory,
 * yet get() still constructs a separate mapper each time.
 */
package com.fenletra.digitalwallet.tapandpay.ui.mapper.impl;

import dagger.internal.Factory;

public final class WelcomeViewItemMapperImpl_Factory implements Factory<WelcomeViewItemMapperImpl> {
  @Override
  public WelcomeViewItemMapperImpl get() {
    return newInstance();
  }

  public static WelcomeViewItemMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WelcomeViewItemMapperImpl newInstance() {
    return new WelcomeViewItemMapperImpl();
  }

  /**
   * Lazy holder idiom: the shared factory is built on first use and only once.
   */
  private static final class InstanceHolder {
    static final WelcomeViewItemMapperImpl_Factory INSTANCE = new WelcomeViewItemMapperImpl_Factory();
  }
}

/*
 * Produces WelcomePageContentMapper objects for Dagger from a single shared factory. No
 * dependencies are needed, and each get() returns a newly constructed mapper.
 */
package com.fenletra.netbank.business.investmenttradingorigination.mapper;

import dagger.internal.Factory;

public final class WelcomePageContentMapper_Factory implements Factory<WelcomePageContentMapper> {
  @Override
  public WelcomePageContentMapper get() {
    return newInstance();
  }

  public static WelcomePageContentMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WelcomePageContentMapper newInstance() {
    return new WelcomePageContentMapper();
  }

  private static final class InstanceHolder {
    /**
     * Built when create() first touches InstanceHolder.
     */
    static final WelcomePageContentMapper_Factory INSTANCE = new WelcomePageContentMapper_Factory();
  }
}

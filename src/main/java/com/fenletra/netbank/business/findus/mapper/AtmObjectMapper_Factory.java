/*
 * Makes AtmObjectMapper objects, which need no dependencies. create always hands out one shared
 * factory, while get returns a new mapper on every call.
 */
package com.fenletra.netbank.business.findus.mapper;

import dagger.internal.Factory;

public final class AtmObjectMapper_Factory implements Factory<AtmObjectMapper> {
  @Override
  public AtmObjectMapper get() {
    return newInstance();
  }

  public static AtmObjectMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AtmObjectMapper newInstance() {
    return new AtmObjectMapper();
  }

  /**
   * Holds the shared factory; it is created only when create first loads this class.
   */
  private static final class InstanceHolder {
    static final AtmObjectMapper_Factory INSTANCE = new AtmObjectMapper_Factory();
  }
}

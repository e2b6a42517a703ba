/*
 * Supplies TMCHashModelImpl objects to Dagger: get() builds a new one on every call through
 * newInstance(), while create() returns one shared factory that the holder class sets up lazily on
 * first use.
 */
package com.fenletra.travelmoneycard.data;

import dagger.internal.Factory;

public final class TMCHashModelImpl_Factory implements Factory<TMCHashModelImpl> {
  @Override
  public TMCHashModelImpl get() {
    return newInstance();
  }

  public static TMCHashModelImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static TMCHashModelImpl newInstance() {
    return new TMCHashModelImpl();
  }

  private static final class InstanceHolder {
    static final TMCHashModelImpl_Factory INSTANCE = new TMCHashModelImpl_Factory();
  }
}

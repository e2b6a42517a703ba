/*
 * Creates IdvAemContentMapper instances, which need no dependencies.
 */
package com.fenletra.netbank.idv.business.mapper;

import dagger.internal.Factory;

public final class IdvAemContentMapper_Factory implements Factory<IdvAemContentMapper> {
  @Override
  public IdvAemContentMapper get() {
    return newInstance();
  }

  public static IdvAemContentMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static IdvAemContentMapper newInstance() {
    return new IdvAemContentMapper();
  }

  /**
   * The holder class creates the one shared factory lazily, on the first create(). Even so, get()
   * still returns a new mapper on each call.
   */
  private static final class InstanceHolder {
    static final IdvAemContentMapper_Factory INSTANCE = new IdvAemContentMapper_Factory();
  }
}

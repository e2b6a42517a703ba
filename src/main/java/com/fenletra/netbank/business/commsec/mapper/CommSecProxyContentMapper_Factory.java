/*
 * Dagger factory for CommSecProxyContentMapper with no dependencies. create() returns a cached
 * single factory, and get() constructs a new mapper per call.
 */
package com.fenletra.netbank.business.commsec.mapper;

import dagger.internal.Factory;

public final class CommSecProxyContentMapper_Factory implements Factory<CommSecProxyContentMapper> {
  @Override
  public CommSecProxyContentMapper get() {
    return newInstance();
  }

  public static CommSecProxyContentMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommSecProxyContentMapper newInstance() {
    return new CommSecProxyContentMapper();
  }

  /**
   * Created on the first create() call.
   */
  private static final class InstanceHolder {
    static final CommSecProxyContentMapper_Factory INSTANCE = new CommSecProxyContentMapper_Factory();
  }
}

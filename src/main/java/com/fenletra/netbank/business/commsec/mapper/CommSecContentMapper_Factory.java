/*
 * Creates CommSecContentMapper objects for Dagger. create() reuses one cached factory, and each
 * get() constructs a separate mapper rather than caching one.
 */
package com.fenletra.netbank.business.commsec.mapper;

import dagger.internal.Factory;

public final class CommSecContentMapper_Factory implements Factory<CommSecContentMapper> {
  @Override
  public CommSecContentMapper get() {
    return newInstance();
  }

  public static CommSecContentMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommSecContentMapper newInstance() {
    return new CommSecContentMapper();
  }

  private static final class InstanceHolder {
    static final CommSecContentMapper_Factory INSTANCE = new CommSecContentMapper_Factory();
  }
}

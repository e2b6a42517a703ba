/*
 * Lets Dagger obtain CommSecAccountDetailsMapper objects. Every get() call builds a fresh mapper
 * with no dependencies, while create() hands back one shared factory.
 */
package com.fenletra.netbank.business.commsec.mapper;

import dagger.internal.Factory;

public final class CommSecAccountDetailsMapper_Factory implements Factory<CommSecAccountDetailsMapper> {
  @Override
  public CommSecAccountDetailsMapper get() {
    return newInstance();
  }

  public static CommSecAccountDetailsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommSecAccountDetailsMapper newInstance() {
    return new CommSecAccountDetailsMapper();
  }

  /**
   * Loaded only when create() first runs, so the shared factory is built lazily.
   */
  private static final class InstanceHolder {
    static final CommSecAccountDetailsMapper_Factory INSTANCE = new CommSecAccountDetailsMapper_Factory();
  }
}

/*
 * Builds CommSecDomesticContentMapper for Dagger with no dependencies. Callers share the factory
 * from create(), yet each get() yields a distinct mapper object.
 */
package com.fenletra.netbank.business.commsec.mapper;

import dagger.internal.Factory;

public final class CommSecDomesticContentMapper_Factory implements Factory<CommSecDomesticContentMapper> {
  @Override
  public CommSecDomesticContentMapper get() {
    return newInstance();
  }

  public static CommSecDomesticContentMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CommSecDomesticContentMapper newInstance() {
    return new CommSecDomesticContentMapper();
  }

  /**
   * Initialized on first use of create().
   */
  private static final class InstanceHolder {
    static final CommSecDomesticContentMapper_Factory INSTANCE = new CommSecDomesticContentMapper_Factory();
  }
}

/*
 * Supplies ClaimsLandingMapperImpl with no dependencies. create always returns one shared factory,
 * while get builds a new mapper on every call.
 */
package com.fenletra.insurance.business.mapper;

import dagger.internal.Factory;

public final class ClaimsLandingMapperImpl_Factory implements Factory<ClaimsLandingMapperImpl> {
  @Override
  public ClaimsLandingMapperImpl get() {
    return newInstance();
  }

  public static ClaimsLandingMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ClaimsLandingMapperImpl newInstance() {
    return new ClaimsLandingMapperImpl();
  }

  /**
   * The holder class defers creating the shared factory until create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    static final ClaimsLandingMapperImpl_Factory INSTANCE = new ClaimsLandingMapperImpl_Factory();
  }
}

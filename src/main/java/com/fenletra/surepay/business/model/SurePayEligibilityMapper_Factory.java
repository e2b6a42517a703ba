/*
 * Builds SurePayEligibilityMapper objects for Dagger; create always returns one shared factory,
 * yet every get call yields a new mapper.
 */
package com.fenletra.surepay.business.model;

import dagger.internal.Factory;

public final class SurePayEligibilityMapper_Factory implements Factory<SurePayEligibilityMapper> {
  @Override
  public SurePayEligibilityMapper get() {
    return newInstance();
  }

  public static SurePayEligibilityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SurePayEligibilityMapper newInstance() {
    return new SurePayEligibilityMapper();
  }

  /**
   * Lazily holds the shared factory; the JVM initializes it once, on the first create call.
   */
  private static final class InstanceHolder {
    static final SurePayEligibilityMapper_Factory INSTANCE = new SurePayEligibilityMapper_Factory();
  }
}

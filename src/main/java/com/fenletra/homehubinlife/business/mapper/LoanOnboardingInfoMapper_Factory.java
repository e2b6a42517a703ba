/*
 * Delivers a new LoanOnboardingInfoMapper from its no-argument constructor whenever get() or
 * newInstance() is called.
 */
package com.fenletra.homehubinlife.business.mapper;

import dagger.internal.Factory;

public final class LoanOnboardingInfoMapper_Factory implements Factory<LoanOnboardingInfoMapper> {
  @Override
  public LoanOnboardingInfoMapper get() {
    return newInstance();
  }

  public static LoanOnboardingInfoMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LoanOnboardingInfoMapper newInstance() {
    return new LoanOnboardingInfoMapper();
  }

  /**
   * The JVM initialises this holder class on its first use in create(), so every caller gets the
   * same factory.
   */
  private static final class InstanceHolder {
    static final LoanOnboardingInfoMapper_Factory INSTANCE = new LoanOnboardingInfoMapper_Factory();
  }
}

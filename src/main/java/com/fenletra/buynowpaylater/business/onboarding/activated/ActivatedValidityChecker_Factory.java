/*
 * Supplies ActivatedValidityChecker instances for Dagger without any dependencies. create()
 * returns the single shared factory from InstanceHolder, and get() delegates to newInstance(), so
 * each call makes a new checker.
 */
package com.fenletra.buynowpaylater.business.onboarding.activated;

import dagger.internal.Factory;

public final class ActivatedValidityChecker_Factory implements Factory<ActivatedValidityChecker> {
  @Override
  public ActivatedValidityChecker get() {
    return newInstance();
  }

  public static ActivatedValidityChecker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivatedValidityChecker newInstance() {
    return new ActivatedValidityChecker();
  }

  private static final class InstanceHolder {
    static final ActivatedValidityChecker_Factory INSTANCE = new ActivatedValidityChecker_Factory();
  }
}

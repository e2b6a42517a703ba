/*
 * Supplies ActivatedMapper instances for Dagger. create() returns one lazily built factory held in
 * InstanceHolder, and each get() returns a new mapper from newInstance().
 */
package com.fenletra.buynowpaylater.business.onboarding.activated;

import dagger.internal.Factory;

public final class ActivatedMapper_Factory implements Factory<ActivatedMapper> {
  @Override
  public ActivatedMapper get() {
    return newInstance();
  }

  public static ActivatedMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ActivatedMapper newInstance() {
    return new ActivatedMapper();
  }

  private static final class InstanceHolder {
    static final ActivatedMapper_Factory INSTANCE = new ActivatedMapper_Factory();
  }
}

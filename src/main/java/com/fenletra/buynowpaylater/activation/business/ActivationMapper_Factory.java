/*
 * Dagger factory that builds ActivationMapper through its no-argument constructor, with no
 * dependencies to resolve.
 */
package com.fenletra.buynowpaylater.activation.business;

import dagger.internal.Factory;

public final class ActivationMapper_Factory implements Factory<ActivationMapper> {
  @Override
  public ActivationMapper get() {
    return newInstance();
  }

  public static ActivationMapper_Factory create() {
    // Every caller shares one factory, created lazily the first time InstanceHolder is touched.
    return InstanceHolder.INSTANCE;
  }

  public static ActivationMapper newInstance() {
    return new ActivationMapper();
  }

  private static final class InstanceHolder {
    static final ActivationMapper_Factory INSTANCE = new ActivationMapper_Factory();
  }
}

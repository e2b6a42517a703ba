/*
 * Supplies InsightsMapper instances to Dagger: get and newInstance build a fresh mapper on every
 * call, while create always returns the one shared factory that InstanceHolder creates on first
 * use.
 */
package com.fenletra.businessinsights.business.mapper;

import dagger.internal.Factory;

public final class InsightsMapper_Factory implements Factory<InsightsMapper> {
  @Override
  public InsightsMapper get() {
    return newInstance();
  }

  public static InsightsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static InsightsMapper newInstance() {
    return new InsightsMapper();
  }

  private static final class InstanceHolder {
    static final InsightsMapper_Factory INSTANCE = new InsightsMapper_Factory();
  }
}

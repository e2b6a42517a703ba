/*
 * Creates ApplicationsMapperImpl, which needs no dependencies; one shared factory serves all
 * callers, but each get() builds a new mapper.
 */
package com.fenletra.creditcard.myapplications.business;

import dagger.internal.Factory;

public final class ApplicationsMapperImpl_Factory implements Factory<ApplicationsMapperImpl> {
  @Override
  public ApplicationsMapperImpl get() {
    return newInstance();
  }

  public static ApplicationsMapperImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ApplicationsMapperImpl newInstance() {
    return new ApplicationsMapperImpl();
  }

  private static final class InstanceHolder {
    static final ApplicationsMapperImpl_Factory INSTANCE = new ApplicationsMapperImpl_Factory();
  }
}

/*
 * Creates CeeAppReminderDomainMapper objects, which need no dependencies, through one shared
 * factory instance.
 */
package com.fenletra.productcatalogue.business.mapper;

import dagger.internal.Factory;

public final class CeeAppReminderDomainMapper_Factory implements Factory<CeeAppReminderDomainMapper> {
  @Override
  public CeeAppReminderDomainMapper get() {
    return newInstance();
  }

  public static CeeAppReminderDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CeeAppReminderDomainMapper newInstance() {
    return new CeeAppReminderDomainMapper();
  }

  private static final class InstanceHolder {
    /**
     * The holder class is loaded on the first create() call, which gives lazy, thread-safe
     * initialization of the single factory.
     */
    static final CeeAppReminderDomainMapper_Factory INSTANCE = new CeeAppReminderDomainMapper_Factory();
  }
}

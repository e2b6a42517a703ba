/*
 * Gives Dagger a source of NotificationDetailsMapper with no state: the factory is one shared
 * object from create(), and each get() returns a newly constructed mapper.
 */
package com.fenletra.netbank.business.investmentnotification.mapper;

import dagger.internal.Factory;

public final class NotificationDetailsMapper_Factory implements Factory<NotificationDetailsMapper> {
  @Override
  public NotificationDetailsMapper get() {
    return newInstance();
  }

  /**
   * Returns the same instance on every call.
   */
  public static NotificationDetailsMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NotificationDetailsMapper newInstance() {
    return new NotificationDetailsMapper();
  }

  private static final class InstanceHolder {
    static final NotificationDetailsMapper_Factory INSTANCE = new NotificationDetailsMapper_Factory();
  }
}

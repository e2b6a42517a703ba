/*
 * Dagger factory for PushNotificationEventsImpl, which has no dependencies. create returns one
 * lazily built shared factory from InstanceHolder, and each get constructs a fresh
 * PushNotificationEventsImpl.
 */
package com.fenletra.netbank.business.firebasepush;

import dagger.internal.Factory;

public final class PushNotificationEventsImpl_Factory implements Factory<PushNotificationEventsImpl> {
  @Override
  public PushNotificationEventsImpl get() {
    return newInstance();
  }

  public static PushNotificationEventsImpl_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PushNotificationEventsImpl newInstance() {
    return new PushNotificationEventsImpl();
  }

  private static final class InstanceHolder {
    static final PushNotificationEventsImpl_Factory INSTANCE = new PushNotificationEventsImpl_Factory();
  }
}

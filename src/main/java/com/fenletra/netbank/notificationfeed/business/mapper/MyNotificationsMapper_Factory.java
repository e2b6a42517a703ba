/*
 * Supplies MyNotificationsMapper instances, each built around a MyNotificationsHandler taken from
 * the stored provider. The constructor and create only store that provider, so the handler is not
 * resolved until a mapper is requested.
 */
package com.fenletra.netbank.notificationfeed.business.mapper;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.mynotifications.common.MyNotificationsHandler;

public final class MyNotificationsMapper_Factory implements Factory<MyNotificationsMapper> {
  private final Provider<MyNotificationsHandler> myNotificationsHandlerProvider;

  @Override
  public MyNotificationsMapper get() {
    // Builds a new mapper on every call; whether the handler is shared depends on the provider's
    // scope.
    return newInstance(myNotificationsHandlerProvider.get());
  }

  public MyNotificationsMapper_Factory(
      Provider<MyNotificationsHandler> myNotificationsHandlerProvider) {
    this.myNotificationsHandlerProvider = myNotificationsHandlerProvider;
  }

  public static MyNotificationsMapper_Factory create(
      Provider<MyNotificationsHandler> myNotificationsHandlerProvider) {
    return new MyNotificationsMapper_Factory(myNotificationsHandlerProvider);
  }

  public static MyNotificationsMapper newInstance(MyNotificationsHandler myNotificationsHandler) {
    return new MyNotificationsMapper(myNotificationsHandler);
  }
}

/*
 * Supplies MyNotificationsUseCaseImpl objects to the Dagger graph from three stored providers: a
 * manager, a handler and a mapper. The constructor and create only keep the providers and resolve
 * nothing. Each get call asks every provider for a value and passes the three values to
 * newInstance, which calls the use case constructor directly. A new use case is therefore built on
 * every request, and any sharing of its dependencies comes only from how the providers are scoped.
 */
package com.fenletra.netbank.notificationfeed.business;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.business.mynotifications.manager.MyNotificationsManager;
import com.fenletra.netbank.mynotifications.common.MyNotificationsHandler;
import com.fenletra.netbank.notificationfeed.business.mapper.MyNotificationsMapper;

public final class MyNotificationsUseCaseImpl_Factory implements Factory<MyNotificationsUseCaseImpl> {
  private final Provider<MyNotificationsManager> myNotificationsProvider;

  private final Provider<MyNotificationsHandler> myNotificationsHandlerProvider;

  private final Provider<MyNotificationsMapper> myNotificationsMapperProvider;

  @Override
  public MyNotificationsUseCaseImpl get() {
    // Argument order must match the MyNotificationsUseCaseImpl constructor: manager first, then
    // handler, then mapper.
    return newInstance(myNotificationsProvider.get(), myNotificationsHandlerProvider.get(), myNotificationsMapperProvider.get());
  }

  public MyNotificationsUseCaseImpl_Factory(
      Provider<MyNotificationsManager> myNotificationsProvider,
      Provider<MyNotificationsHandler> myNotificationsHandlerProvider,
      Provider<MyNotificationsMapper> myNotificationsMapperProvider) {
    this.myNotificationsProvider = myNotificationsProvider;
    this.myNotificationsHandlerProvider = myNotificationsHandlerProvider;
    this.myNotificationsMapperProvider = myNotificationsMapperProvider;
  }

  public static MyNotificationsUseCaseImpl_Factory create(
      Provider<MyNotificationsManager> myNotificationsProvider,
      Provider<MyNotificationsHandler> myNotificationsHandlerProvider,
      Provider<MyNotificationsMapper> myNotificationsMapperProvider) {
    return new MyNotificationsUseCaseImpl_Factory(myNotificationsProvider, myNotificationsHandlerProvider, myNotificationsMapperProvider);
  }

  /**
   * Static route that bypasses the providers, for callers that already hold all three
   * dependencies.
   */
  public static MyNotificationsUseCaseImpl newInstance(MyNotificationsManager myNotifications,
      MyNotificationsHandler myNotificationsHandler, MyNotificationsMapper myNotificationsMapper) {
    return new MyNotificationsUseCaseImpl(myNotifications, myNotificationsHandler, myNotificationsMapper);
  }
}

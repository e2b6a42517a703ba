/*
 * Creates a ScheduledPaymentsRepositoryImpl from a ScheduledPaymentsService and a SessionCache.
 * get() resolves both providers and delegates to newInstance, which calls the constructor; create
 * wraps the constructor of this factory. The factory stores only the two providers and builds
 * nothing until get() is called.
 */
package com.fenletra.accounts.details.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.helix.services.scheduledpayments.ScheduledPaymentsService;
import com.fenletra.storage.SessionCache;

public final class ScheduledPaymentsRepositoryImpl_Factory implements Factory<ScheduledPaymentsRepositoryImpl> {
  private final Provider<ScheduledPaymentsService> scheduledPaymentsServiceProvider;

  /**
   * Provides the SessionCache handed to the repository; this factory does not choose its lifetime.
   */
  private final Provider<SessionCache> sessionCacheProvider;

  public ScheduledPaymentsRepositoryImpl_Factory(
      Provider<ScheduledPaymentsService> scheduledPaymentsServiceProvider,
      Provider<SessionCache> sessionCacheProvider) {
    this.scheduledPaymentsServiceProvider = scheduledPaymentsServiceProvider;
    this.sessionCacheProvider = sessionCacheProvider;
  }

  @Override
  public ScheduledPaymentsRepositoryImpl get() {
    // The service provider is read before the cache provider, matching constructor parameter
    // order.
    return newInstance(scheduledPaymentsServiceProvider.get(), sessionCacheProvider.get());
  }

  public static ScheduledPaymentsRepositoryImpl_Factory create(
      Provider<ScheduledPaymentsService> scheduledPaymentsServiceProvider,
      Provider<SessionCache> sessionCacheProvider) {
    return new ScheduledPaymentsRepositoryImpl_Factory(scheduledPaymentsServiceProvider, sessionCacheProvider);
  }

  public static ScheduledPaymentsRepositoryImpl newInstance(
      ScheduledPaymentsService scheduledPaymentsService, SessionCache sessionCache) {
    // Constructor call with the values as given, with no checks added here.
    return new ScheduledPaymentsRepositoryImpl(scheduledPaymentsService, sessionCache);
  }
}

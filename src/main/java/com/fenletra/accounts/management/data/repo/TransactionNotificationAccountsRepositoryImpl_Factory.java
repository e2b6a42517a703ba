/*
 * Builds TransactionNotificationAccountsRepositoryImpl from a NotificationSettingsService and a
 * TransactionNotificationAccountsCache. It mirrors the overdraw notification products repository
 * factory, taking the same service type but a different cache type. The constructor only stores
 * the providers. get() resolves the service, then the cache, and calls newInstance, which runs the
 * repository constructor, so each get() returns a new repository.
 */
package com.fenletra.accounts.management.data.repo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.accounts.management.data.cache.TransactionNotificationAccountsCache;
import com.fenletra.digitalplatform.services.notificationsettings.NotificationSettingsService;

public final class TransactionNotificationAccountsRepositoryImpl_Factory implements Factory<TransactionNotificationAccountsRepositoryImpl> {
  private final Provider<NotificationSettingsService> notificationSettingsServiceProvider;

  /**
   * If backed directly by TransactionNotificationAccountsCache_Factory, this provider builds a new
   * cache on every call, so each repository gets its own cache object.
   */
  private final Provider<TransactionNotificationAccountsCache> transactionNotificationAccountsCacheProvider;

  public TransactionNotificationAccountsRepositoryImpl_Factory(
      Provider<NotificationSettingsService> notificationSettingsServiceProvider,
      Provider<TransactionNotificationAccountsCache> transactionNotificationAccountsCacheProvider) {
    this.notificationSettingsServiceProvider = notificationSettingsServiceProvider;
    this.transactionNotificationAccountsCacheProvider = transactionNotificationAccountsCacheProvider;
  }

  @Override
  public TransactionNotificationAccountsRepositoryImpl get() {
    // Both providers are resolved again on each call, so a provider that returns fresh objects
    // gives each repository its own service and cache.
    return newInstance(notificationSettingsServiceProvider.get(), transactionNotificationAccountsCacheProvider.get());
  }

  /**
   * Wraps the providers without resolving them, so no service or cache is built until get() is
   * called.
   */
  public static TransactionNotificationAccountsRepositoryImpl_Factory create(
      Provider<NotificationSettingsService> notificationSettingsServiceProvider,
      Provider<TransactionNotificationAccountsCache> transactionNotificationAccountsCacheProvider) {
    return new TransactionNotificationAccountsRepositoryImpl_Factory(notificationSettingsServiceProvider, transactionNotificationAccountsCacheProvider);
  }

  public static TransactionNotificationAccountsRepositoryImpl newInstance(
      NotificationSettingsService notificationSettingsService,
      TransactionNotificationAccountsCache transactionNotificationAccountsCache) {
    return new TransactionNotificationAccountsRepositoryImpl(notificationSettingsService, transactionNotificationAccountsCache);
  }
}

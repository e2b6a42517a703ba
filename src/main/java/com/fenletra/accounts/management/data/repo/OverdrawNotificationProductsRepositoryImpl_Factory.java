/*
 * Builds OverdrawNotificationProductsRepositoryImpl from a NotificationSettingsService and an
 * OverdrawNotificationProductsCache. The same service type also feeds the transaction notification
 * accounts repository, which pairs it with its own cache type. The providers are stored at
 * construction; get() resolves the service and then the cache, and constructs a new repository
 * from them.
 */
package com.fenletra.accounts.management.data.repo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.accounts.management.data.cache.OverdrawNotificationProductsCache;
import com.fenletra.digitalplatform.services.notificationsettings.NotificationSettingsService;

public final class OverdrawNotificationProductsRepositoryImpl_Factory implements Factory<OverdrawNotificationProductsRepositoryImpl> {
  private final Provider<NotificationSettingsService> notificationSettingsServiceProvider;

  /**
   * When this provider is backed directly by OverdrawNotificationProductsCache_Factory, it yields
   * a new cache per get(), so two repositories built that way hold different cache objects.
   */
  private final Provider<OverdrawNotificationProductsCache> overdrawNotificationProductsCacheProvider;

  public OverdrawNotificationProductsRepositoryImpl_Factory(
      Provider<NotificationSettingsService> notificationSettingsServiceProvider,
      Provider<OverdrawNotificationProductsCache> overdrawNotificationProductsCacheProvider) {
    this.notificationSettingsServiceProvider = notificationSettingsServiceProvider;
    this.overdrawNotificationProductsCacheProvider = overdrawNotificationProductsCacheProvider;
  }

  @Override
  public OverdrawNotificationProductsRepositoryImpl get() {
    // If a provider throws here, construction stops; when the service provider fails, the cache
    // provider is never asked.
    return newInstance(notificationSettingsServiceProvider.get(), overdrawNotificationProductsCacheProvider.get());
  }

  public static OverdrawNotificationProductsRepositoryImpl_Factory create(
      Provider<NotificationSettingsService> notificationSettingsServiceProvider,
      Provider<OverdrawNotificationProductsCache> overdrawNotificationProductsCacheProvider) {
    return new OverdrawNotificationProductsRepositoryImpl_Factory(notificationSettingsServiceProvider, overdrawNotificationProductsCacheProvider);
  }

  /**
   * Static path for callers that already hold both objects; the argument order is service, then
   * cache.
   */
  public static OverdrawNotificationProductsRepositoryImpl newInstance(
      NotificationSettingsService notificationSettingsService,
      OverdrawNotificationProductsCache overdrawNotificationProductsCache) {
    return new OverdrawNotificationProductsRepositoryImpl(notificationSettingsService, overdrawNotificationProductsCache);
  }
}

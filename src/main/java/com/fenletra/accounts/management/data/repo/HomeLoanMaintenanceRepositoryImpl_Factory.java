/*
 * Builds HomeLoanMaintenanceRepositoryImpl from a ContentService and a HomeLoanMaintenanceCache.
 * get() resolves the content service first, then the cache, and passes them through newInstance
 * into the repository constructor, so each call yields a new repository. create() wraps the
 * providers without resolving either one.
 */
package com.fenletra.accounts.management.data.repo;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.accounts.management.data.cache.HomeLoanMaintenanceCache;
import com.fenletra.helix.services.content.ContentService;

public final class HomeLoanMaintenanceRepositoryImpl_Factory implements Factory<HomeLoanMaintenanceRepositoryImpl> {
  private final Provider<ContentService> contentServiceProvider;

  /**
   * If this provider is backed directly by HomeLoanMaintenanceCache_Factory, each repository
   * receives its own new cache, because that factory constructs one per get().
   */
  private final Provider<HomeLoanMaintenanceCache> homeLoanMaintenanceCacheProvider;

  public HomeLoanMaintenanceRepositoryImpl_Factory(Provider<ContentService> contentServiceProvider,
      Provider<HomeLoanMaintenanceCache> homeLoanMaintenanceCacheProvider) {
    this.contentServiceProvider = contentServiceProvider;
    this.homeLoanMaintenanceCacheProvider = homeLoanMaintenanceCacheProvider;
  }

  @Override
  public HomeLoanMaintenanceRepositoryImpl get() {
    return newInstance(contentServiceProvider.get(), homeLoanMaintenanceCacheProvider.get());
  }

  public static HomeLoanMaintenanceRepositoryImpl_Factory create(
      Provider<ContentService> contentServiceProvider,
      Provider<HomeLoanMaintenanceCache> homeLoanMaintenanceCacheProvider) {
    return new HomeLoanMaintenanceRepositoryImpl_Factory(contentServiceProvider, homeLoanMaintenanceCacheProvider);
  }

  public static HomeLoanMaintenanceRepositoryImpl newInstance(ContentService contentService,
      HomeLoanMaintenanceCache homeLoanMaintenanceCache) {
    return new HomeLoanMaintenanceRepositoryImpl(contentService, homeLoanMaintenanceCache);
  }
}

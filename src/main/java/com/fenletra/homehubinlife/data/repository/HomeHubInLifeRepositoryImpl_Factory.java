/*
 * Builds HomeHubInLifeRepositoryImpl objects from a HomeHubInLifeService and a DataStorageV2, each
 * fetched from its own Provider. create() or the constructor only stores the two providers. Each
 * get() resolves both and passes them to newInstance(), which passes them straight to the
 * repository constructor in that order.
 */
package com.fenletra.homehubinlife.data.repository;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.homehubinlife.data.service.HomeHubInLifeService;
import com.fenletra.storage.DataStorageV2;

public final class HomeHubInLifeRepositoryImpl_Factory implements Factory<HomeHubInLifeRepositoryImpl> {
  private final Provider<HomeHubInLifeService> homeHubInLifeServiceProvider;

  private final Provider<DataStorageV2> dataStorageProvider;

  public HomeHubInLifeRepositoryImpl_Factory(
      Provider<HomeHubInLifeService> homeHubInLifeServiceProvider,
      Provider<DataStorageV2> dataStorageProvider) {
    this.homeHubInLifeServiceProvider = homeHubInLifeServiceProvider;
    this.dataStorageProvider = dataStorageProvider;
  }

  @Override
  public HomeHubInLifeRepositoryImpl get() {
    // Calls the service provider before the storage provider; if either throws, no repository is
    // built and the exception reaches the caller.
    return newInstance(homeHubInLifeServiceProvider.get(), dataStorageProvider.get());
  }

  public static HomeHubInLifeRepositoryImpl_Factory create(
      Provider<HomeHubInLifeService> homeHubInLifeServiceProvider,
      Provider<DataStorageV2> dataStorageProvider) {
    return new HomeHubInLifeRepositoryImpl_Factory(homeHubInLifeServiceProvider, dataStorageProvider);
  }

  /**
   * Lets callers that already hold a service and a storage object build a repository without going
   * through any providers.
   */
  public static HomeHubInLifeRepositoryImpl newInstance(
      HomeHubInLifeService homeHubInLifeService, DataStorageV2 dataStorage) {
    return new HomeHubInLifeRepositoryImpl(homeHubInLifeService, dataStorage);
  }
}

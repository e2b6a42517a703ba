package com.fenletra.homehubinlife.data.repository;

import Wc.d_2;
import Wc.h_2;

import com.fenletra.homehubinlife.data.service.HomeHubInLifeService;
import com.fenletra.storage.DataStorageV2;

/**
 * Builds a HomeHubInLifeRepositoryImpl from a service provider and a storage provider.
 */
public final class HomeHubInLifeRepositoryImpl_Factory implements d_2<HomeHubInLifeRepositoryImpl> {
  /**
   * Providers are kept, not instances, so both dependencies are fetched again on every get().
   */
  private final h_2<HomeHubInLifeService> homeHubInLifeServiceProvider;

  private final h_2<DataStorageV2> dataStorageProvider;

  public HomeHubInLifeRepositoryImpl_Factory(
      h_2<HomeHubInLifeService> homeHubInLifeServiceProvider,
      h_2<DataStorageV2> dataStorageProvider) {
    this.homeHubInLifeServiceProvider = homeHubInLifeServiceProvider;
    this.dataStorageProvider = dataStorageProvider;
  }

  @Override
  public HomeHubInLifeRepositoryImpl get() {
    // The service is resolved before storage, and a new repository is made each call with no
    // caching here.
    return newInstance(homeHubInLifeServiceProvider.get(), dataStorageProvider.get());
  }

  public static HomeHubInLifeRepositoryImpl_Factory create(
      h_2<HomeHubInLifeService> homeHubInLifeServiceProvider,
      h_2<DataStorageV2> dataStorageProvider) {
    return new HomeHubInLifeRepositoryImpl_Factory(homeHubInLifeServiceProvider, dataStorageProvider);
  }

  /**
   * Builds the repository straight from ready instances; argument order follows the repository
   * constructor.
   */
  public static HomeHubInLifeRepositoryImpl newInstance(
      HomeHubInLifeService homeHubInLifeService, DataStorageV2 dataStorage) {
    return new HomeHubInLifeRepositoryImpl(homeHubInLifeService, dataStorage);
  }
}

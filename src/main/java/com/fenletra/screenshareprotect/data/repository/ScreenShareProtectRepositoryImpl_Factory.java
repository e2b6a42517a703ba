/*
 * Builds ScreenShareProtectRepositoryImpl objects for Dagger from three providers: storage, the
 * control service and the content cache. The instance method get resolves all three providers and
 * passes the values to the static newInstance, which calls the repository constructor. The static
 * create is the way to wrap the providers.
 */
package com.fenletra.screenshareprotect.data.repository;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.screenshareprotect.data.cache.ScreenShareControlContentCache;
import com.fenletra.screenshareprotect.data.service.ScreenShareControlService;
import com.fenletra.storage.DataStorage;

public final class ScreenShareProtectRepositoryImpl_Factory implements Factory<ScreenShareProtectRepositoryImpl> {
  private final Provider<DataStorage> dataStorageProvider;

  private final Provider<ScreenShareControlService> screenShareControlServiceProvider;

  private final Provider<ScreenShareControlContentCache> screenShareControlContentCacheProvider;

  /**
   * Providers are held unresolved, and nothing is fetched until get is called.
   */
  public ScreenShareProtectRepositoryImpl_Factory(Provider<DataStorage> dataStorageProvider,
      Provider<ScreenShareControlService> screenShareControlServiceProvider,
      Provider<ScreenShareControlContentCache> screenShareControlContentCacheProvider) {
    this.dataStorageProvider = dataStorageProvider;
    this.screenShareControlServiceProvider = screenShareControlServiceProvider;
    this.screenShareControlContentCacheProvider = screenShareControlContentCacheProvider;
  }

  @Override
  public ScreenShareProtectRepositoryImpl get() {
    // Each call asks every provider again and builds a new repository, so the factory keeps no
    // instance of its own; any sharing depends on the providers.
    return newInstance(dataStorageProvider.get(), screenShareControlServiceProvider.get(), screenShareControlContentCacheProvider.get());
  }

  public static ScreenShareProtectRepositoryImpl_Factory create(
      Provider<DataStorage> dataStorageProvider,
      Provider<ScreenShareControlService> screenShareControlServiceProvider,
      Provider<ScreenShareControlContentCache> screenShareControlContentCacheProvider) {
    return new ScreenShareProtectRepositoryImpl_Factory(dataStorageProvider, screenShareControlServiceProvider, screenShareControlContentCacheProvider);
  }

  /**
   * Argument order matches the repository constructor, so a change to either one must be mirrored
   * here.
   */
  public static ScreenShareProtectRepositoryImpl newInstance(DataStorage dataStorage,
      ScreenShareControlService screenShareControlService,
      ScreenShareControlContentCache screenShareControlContentCache) {
    return new ScreenShareProtectRepositoryImpl(dataStorage, screenShareControlService, screenShareControlContentCache);
  }
}

/*
 * Supplies ProfileSetUpRepositoryImpl objects to Dagger in the same way as the
 * AppProfilesRepositoryImpl factory, but it is built from a BusinessProfileService instead of an
 * AppProfilesService. The providers are captured once. Each get() call asks all five for a value
 * and passes them to newInstance, which runs the repository constructor, so every call returns a
 * new repository.
 */
package com.fenletra.profileswitching.data.repository.common;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.profileswitching.data.cache.disk.AppProfilesDiskCache;
import com.fenletra.profileswitching.data.cache.memory.AppProfilesMemoryCache;
import com.fenletra.profileswitching.data.repository.AppProfilesDataMapper;
import com.fenletra.profileswitching.data.services.business.BusinessProfileService;
import com.google.gson.Gson;

public final class ProfileSetUpRepositoryImpl_Factory implements Factory<ProfileSetUpRepositoryImpl> {
  /**
   * Unlike AppProfilesRepositoryImpl_Factory, the service provider comes first here, followed by
   * the memory cache, disk cache, mapper and Gson. This order runs through the constructor,
   * create, get and newInstance alike.
   */
  private final Provider<BusinessProfileService> profileServiceProvider;

  private final Provider<AppProfilesMemoryCache> memoryCacheProvider;

  private final Provider<AppProfilesDiskCache> diskCacheProvider;

  private final Provider<AppProfilesDataMapper> mapperProvider;

  private final Provider<Gson> gsonProvider;

  public ProfileSetUpRepositoryImpl_Factory(
      Provider<BusinessProfileService> profileServiceProvider,
      Provider<AppProfilesMemoryCache> memoryCacheProvider,
      Provider<AppProfilesDiskCache> diskCacheProvider,
      Provider<AppProfilesDataMapper> mapperProvider, Provider<Gson> gsonProvider) {
    this.profileServiceProvider = profileServiceProvider;
    this.memoryCacheProvider = memoryCacheProvider;
    this.diskCacheProvider = diskCacheProvider;
    this.mapperProvider = mapperProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public ProfileSetUpRepositoryImpl get() {
    // Each provider is asked once per call. A provider that yields a new object each time gives
    // each repository its own cache or mapper, while one that returns a shared object has it
    // reused.
    return newInstance(profileServiceProvider.get(), memoryCacheProvider.get(), diskCacheProvider.get(), mapperProvider.get(), gsonProvider.get());
  }

  public static ProfileSetUpRepositoryImpl_Factory create(
      Provider<BusinessProfileService> profileServiceProvider,
      Provider<AppProfilesMemoryCache> memoryCacheProvider,
      Provider<AppProfilesDiskCache> diskCacheProvider,
      Provider<AppProfilesDataMapper> mapperProvider, Provider<Gson> gsonProvider) {
    return new ProfileSetUpRepositoryImpl_Factory(profileServiceProvider, memoryCacheProvider, diskCacheProvider, mapperProvider, gsonProvider);
  }

  /**
   * Can be called directly with ready-made dependencies, bypassing the providers. The argument
   * order must match the repository constructor.
   */
  public static ProfileSetUpRepositoryImpl newInstance(BusinessProfileService profileService,
      AppProfilesMemoryCache memoryCache, AppProfilesDiskCache diskCache,
      AppProfilesDataMapper mapper, Gson gson) {
    return new ProfileSetUpRepositoryImpl(profileService, memoryCache, diskCache, mapper, gson);
  }
}

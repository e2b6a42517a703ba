/*
 * Creates a DeleteProfileModelImpl from a profiles repository, an AppProfilesMapper and a deferred
 * AppProfilesAnalyticsManager. get() resolves the repository and mapper at once but wraps the
 * analytics provider in DoubleCheck.lazy. The manager is therefore obtained only when the model
 * first calls get() on the Lazy. Providers are stored at construction and reused for every model
 * built.
 */
package com.fenletra.profileswitching.business.model;

import dagger.Lazy;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.DoubleCheck;

import com.fenletra.profileswitching.business.AppProfilesAnalyticsManager;
import com.fenletra.profileswitching.business.mapper.AppProfilesMapper;
import com.fenletra.profileswitching.data.repository.common.AppProfilesRepository;

public final class DeleteProfileModelImpl_Factory implements Factory<DeleteProfileModelImpl> {
  private final Provider<AppProfilesRepository> appProfilesRepositoryProvider;

  private final Provider<AppProfilesMapper> mapperProvider;

  /**
   * This factory never queries this provider directly; it is only wrapped in a Lazy.
   */
  private final Provider<AppProfilesAnalyticsManager> appProfilesAnalyticsManagerProvider;

  public DeleteProfileModelImpl_Factory(
      Provider<AppProfilesRepository> appProfilesRepositoryProvider,
      Provider<AppProfilesMapper> mapperProvider,
      Provider<AppProfilesAnalyticsManager> appProfilesAnalyticsManagerProvider) {
    this.appProfilesRepositoryProvider = appProfilesRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.appProfilesAnalyticsManagerProvider = appProfilesAnalyticsManagerProvider;
  }

  @Override
  public DeleteProfileModelImpl get() {
    // DoubleCheck.lazy caches one instance per Lazy: the first get() on it asks the provider, and
    // later calls return that same manager. A new Lazy is made for each model.
    return newInstance(appProfilesRepositoryProvider.get(), mapperProvider.get(), DoubleCheck.lazy(appProfilesAnalyticsManagerProvider));
  }

  public static DeleteProfileModelImpl_Factory create(
      Provider<AppProfilesRepository> appProfilesRepositoryProvider,
      Provider<AppProfilesMapper> mapperProvider,
      Provider<AppProfilesAnalyticsManager> appProfilesAnalyticsManagerProvider) {
    return new DeleteProfileModelImpl_Factory(appProfilesRepositoryProvider, mapperProvider, appProfilesAnalyticsManagerProvider);
  }

  public static DeleteProfileModelImpl newInstance(AppProfilesRepository appProfilesRepository,
      AppProfilesMapper mapper,
      Lazy<AppProfilesAnalyticsManager> appProfilesAnalyticsManager) {
    return new DeleteProfileModelImpl(appProfilesRepository, mapper, appProfilesAnalyticsManager);
  }
}

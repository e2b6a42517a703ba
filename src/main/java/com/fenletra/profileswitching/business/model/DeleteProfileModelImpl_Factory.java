package com.fenletra.profileswitching.business.model;

import lazyload.ClassFilterListener;

import injection.Factory;
import injection.Provider2;
import injection.ScopedProvider;

import com.fenletra.profileswitching.business.AppProfilesAnalyticsManager;
import com.fenletra.profileswitching.business.mapper.AppProfilesMapper;
import com.fenletra.profileswitching.data.repository.common.AppProfilesRepository;

/**
 * Builds DeleteProfileModelImpl. The analytics manager is handed over lazily rather than resolved
 * here.
 */
public final class DeleteProfileModelImpl_Factory implements Factory<DeleteProfileModelImpl> {
  private final Provider2<AppProfilesRepository> appProfilesRepositoryProvider;

  private final Provider2<AppProfilesMapper> mapperProvider;

  private final Provider2<AppProfilesAnalyticsManager> appProfilesAnalyticsManagerProvider;

  public DeleteProfileModelImpl_Factory(
      Provider2<AppProfilesRepository> appProfilesRepositoryProvider,
      Provider2<AppProfilesMapper> mapperProvider,
      Provider2<AppProfilesAnalyticsManager> appProfilesAnalyticsManagerProvider) {
    this.appProfilesRepositoryProvider = appProfilesRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.appProfilesAnalyticsManagerProvider = appProfilesAnalyticsManagerProvider;
  }

  @Override
  public DeleteProfileModelImpl get() {
    // The repository and mapper are resolved now. The analytics manager provider is only wrapped
    // by ScopedProvider.lazy, so its creation is put off until the model asks for it. Each get()
    // makes a new lazy wrapper.
    return newInstance(appProfilesRepositoryProvider.get(), mapperProvider.get(), ScopedProvider.lazy(appProfilesAnalyticsManagerProvider));
  }

  public static DeleteProfileModelImpl_Factory create(
      Provider2<AppProfilesRepository> appProfilesRepositoryProvider,
      Provider2<AppProfilesMapper> mapperProvider,
      Provider2<AppProfilesAnalyticsManager> appProfilesAnalyticsManagerProvider) {
    return new DeleteProfileModelImpl_Factory(appProfilesRepositoryProvider, mapperProvider, appProfilesAnalyticsManagerProvider);
  }

  /**
   * Takes the analytics manager as a ClassFilterListener wrapper, not as an instance, so callers
   * must supply the lazy form.
   */
  public static DeleteProfileModelImpl newInstance(AppProfilesRepository appProfilesRepository,
      AppProfilesMapper mapper,
      ClassFilterListener<AppProfilesAnalyticsManager> appProfilesAnalyticsManager) {
    return new DeleteProfileModelImpl(appProfilesRepository, mapper, appProfilesAnalyticsManager);
  }
}

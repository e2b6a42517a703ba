package com.fenletra.profileswitching.business.model;

import injection.Factory;
import injection.Provider2;

import com.fenletra.business.authentication.AuthenticationManager;
import com.fenletra.profileswitching.business.mapper.AppProfilesMapper;
import com.fenletra.profileswitching.data.repository.common.AppProfilesRepository;

import kotlinx.coroutines.CoroutineScope;

/**
 * Builds AppProfilesModelImpl from four providers. No instance is cached, so scoping must come
 * from the component that uses this factory.
 */
public final class AppProfilesModelImpl_Factory implements Factory<AppProfilesModelImpl> {
  private final Provider2<AppProfilesRepository> appProfilesRepositoryProvider;

  private final Provider2<AppProfilesMapper> mapperProvider;

  private final Provider2<CoroutineScope> appScopeProvider;

  private final Provider2<AuthenticationManager> authenticationManagerProvider;

  public AppProfilesModelImpl_Factory(
      Provider2<AppProfilesRepository> appProfilesRepositoryProvider,
      Provider2<AppProfilesMapper> mapperProvider, Provider2<CoroutineScope> appScopeProvider,
      Provider2<AuthenticationManager> authenticationManagerProvider) {
    this.appProfilesRepositoryProvider = appProfilesRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.appScopeProvider = appScopeProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
  }

  @Override
  public AppProfilesModelImpl get() {
    // All four providers are resolved eagerly, in constructor order, on every get(). If any one
    // throws, no model is built.
    return newInstance(appProfilesRepositoryProvider.get(), mapperProvider.get(), appScopeProvider.get(), authenticationManagerProvider.get());
  }

  public static AppProfilesModelImpl_Factory create(
      Provider2<AppProfilesRepository> appProfilesRepositoryProvider,
      Provider2<AppProfilesMapper> mapperProvider, Provider2<CoroutineScope> appScopeProvider,
      Provider2<AuthenticationManager> authenticationManagerProvider) {
    return new AppProfilesModelImpl_Factory(appProfilesRepositoryProvider, mapperProvider, appScopeProvider, authenticationManagerProvider);
  }

  /**
   * Lets callers pass ready dependencies directly. The argument order must match the
   * AppProfilesModelImpl constructor.
   */
  public static AppProfilesModelImpl newInstance(AppProfilesRepository appProfilesRepository,
      AppProfilesMapper mapper, CoroutineScope appScope,
      AuthenticationManager authenticationManager) {
    return new AppProfilesModelImpl(appProfilesRepository, mapper, appScope, authenticationManager);
  }
}

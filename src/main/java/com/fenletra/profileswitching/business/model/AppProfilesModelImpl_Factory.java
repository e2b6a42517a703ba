/*
 * Assembles an AppProfilesModelImpl from four dependencies: a profiles repository, a mapper, a
 * coroutine scope and an authentication manager. Each provider is stored at construction. get()
 * resolves all four afresh, in declaration order, and passes them to newInstance, which calls the
 * constructor. newInstance also lets callers build the model directly from ready objects.
 */
package com.fenletra.profileswitching.business.model;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.business.authentication.AuthenticationManager;
import com.fenletra.profileswitching.business.mapper.AppProfilesMapper;
import com.fenletra.profileswitching.data.repository.common.AppProfilesRepository;

import kotlinx.coroutines.CoroutineScope;

public final class AppProfilesModelImpl_Factory implements Factory<AppProfilesModelImpl> {
  private final Provider<AppProfilesRepository> appProfilesRepositoryProvider;

  private final Provider<AppProfilesMapper> mapperProvider;

  /**
   * Supplies the CoroutineScope the model receives; whether that scope is shared depends on how
   * this provider is bound, not on this factory.
   */
  private final Provider<CoroutineScope> appScopeProvider;

  private final Provider<AuthenticationManager> authenticationManagerProvider;

  public AppProfilesModelImpl_Factory(
      Provider<AppProfilesRepository> appProfilesRepositoryProvider,
      Provider<AppProfilesMapper> mapperProvider, Provider<CoroutineScope> appScopeProvider,
      Provider<AuthenticationManager> authenticationManagerProvider) {
    this.appProfilesRepositoryProvider = appProfilesRepositoryProvider;
    this.mapperProvider = mapperProvider;
    this.appScopeProvider = appScopeProvider;
    this.authenticationManagerProvider = authenticationManagerProvider;
  }

  @Override
  public AppProfilesModelImpl get() {
    // Each call creates a new model and nothing is cached here, so sharing one model must come
    // from scoping outside this factory.
    return newInstance(appProfilesRepositoryProvider.get(), mapperProvider.get(), appScopeProvider.get(), authenticationManagerProvider.get());
  }

  public static AppProfilesModelImpl_Factory create(
      Provider<AppProfilesRepository> appProfilesRepositoryProvider,
      Provider<AppProfilesMapper> mapperProvider, Provider<CoroutineScope> appScopeProvider,
      Provider<AuthenticationManager> authenticationManagerProvider) {
    return new AppProfilesModelImpl_Factory(appProfilesRepositoryProvider, mapperProvider, appScopeProvider, authenticationManagerProvider);
  }

  public static AppProfilesModelImpl newInstance(AppProfilesRepository appProfilesRepository,
      AppProfilesMapper mapper, CoroutineScope appScope,
      AuthenticationManager authenticationManager) {
    return new AppProfilesModelImpl(appProfilesRepository, mapper, appScope, authenticationManager);
  }
}

/*
 * Creates a ProfileSetUpModelImpl from a ProfileSetUpRepository, an AppProfilesRepository and a
 * BusinessProfileSetUpMapper. Providers are captured at construction. get() resolves them in that
 * order and passes the results to newInstance, which calls the constructor. No instance is kept,
 * so each get() builds a new model.
 */
package com.fenletra.profileswitching.business.model;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.profileswitching.business.mapper.BusinessProfileSetUpMapper;
import com.fenletra.profileswitching.data.repository.common.AppProfilesRepository;
import com.fenletra.profileswitching.data.repository.common.ProfileSetUpRepository;

public final class ProfileSetUpModelImpl_Factory implements Factory<ProfileSetUpModelImpl> {
  private final Provider<ProfileSetUpRepository> repositoryProvider;

  private final Provider<AppProfilesRepository> appProfilesRepositoryProvider;

  private final Provider<BusinessProfileSetUpMapper> setUpMapperProvider;

  public ProfileSetUpModelImpl_Factory(Provider<ProfileSetUpRepository> repositoryProvider,
      Provider<AppProfilesRepository> appProfilesRepositoryProvider,
      Provider<BusinessProfileSetUpMapper> setUpMapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.appProfilesRepositoryProvider = appProfilesRepositoryProvider;
    this.setUpMapperProvider = setUpMapperProvider;
  }

  @Override
  public ProfileSetUpModelImpl get() {
    // All three providers are queried on every call, in argument order: setup repository, profiles
    // repository, then mapper.
    return newInstance(repositoryProvider.get(), appProfilesRepositoryProvider.get(), setUpMapperProvider.get());
  }

  public static ProfileSetUpModelImpl_Factory create(
      Provider<ProfileSetUpRepository> repositoryProvider,
      Provider<AppProfilesRepository> appProfilesRepositoryProvider,
      Provider<BusinessProfileSetUpMapper> setUpMapperProvider) {
    return new ProfileSetUpModelImpl_Factory(repositoryProvider, appProfilesRepositoryProvider, setUpMapperProvider);
  }

  /**
   * Builds the model straight from existing objects, letting callers bypass the providers; the
   * argument order matches the constructor.
   */
  public static ProfileSetUpModelImpl newInstance(ProfileSetUpRepository repository,
      AppProfilesRepository appProfilesRepository, BusinessProfileSetUpMapper setUpMapper) {
    return new ProfileSetUpModelImpl(repository, appProfilesRepository, setUpMapper);
  }
}

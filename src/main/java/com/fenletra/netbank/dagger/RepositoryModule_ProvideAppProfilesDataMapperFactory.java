package com.fenletra.netbank.dagger;

import Wc.d_2;
import Wc.g_2;

import com.fenletra.profileswitching.data.repository.AppProfilesDataMapper;

/**
 * Factory for AppProfilesDataMapper, which the repository module builds with no inputs.
 */
public final class RepositoryModule_ProvideAppProfilesDataMapperFactory implements d_2<AppProfilesDataMapper> {
  private final RepositoryModule module;

  public RepositoryModule_ProvideAppProfilesDataMapperFactory(RepositoryModule module) {
    this.module = module;
  }

  @Override
  public AppProfilesDataMapper get() {
    return provideAppProfilesDataMapper(module);
  }

  public static RepositoryModule_ProvideAppProfilesDataMapperFactory create(RepositoryModule module)
   {
    return new RepositoryModule_ProvideAppProfilesDataMapperFactory(module);
  }

  /**
   * Static form. The mapper from the module goes through g_2.f before it is returned.
   */
  public static AppProfilesDataMapper provideAppProfilesDataMapper(RepositoryModule instance) {
    return g_2.f(instance.provideAppProfilesDataMapper());
  }
}

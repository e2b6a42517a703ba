/*
 * Supplies an AppProfilesDataMapper from RepositoryModule.provideAppProfilesDataMapper, which
 * takes no other bindings. Only the module is stored, so every get call asks the module for a
 * mapper again.
 */
package com.fenletra.netbank.dagger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.fenletra.profileswitching.data.repository.AppProfilesDataMapper;

public final class RepositoryModule_ProvideAppProfilesDataMapperFactory implements Factory<AppProfilesDataMapper> {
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

  public static AppProfilesDataMapper provideAppProfilesDataMapper(RepositoryModule instance) {
    // checkNotNullFromProvides turns a null mapper into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideAppProfilesDataMapper());
  }
}

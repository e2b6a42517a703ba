/*
 * Supplies the HomeBuyingTileModel by giving the module's providesHomeBuyingTileModel a
 * HomeBuyingApplicationMapper and a HomeBuyingCompanionRepository. get() resolves the mapper
 * first, then the repository, and the static helper throws if the module returns null. The mapper
 * is the type the HomeBuyingApplicationMapper factory produces, and the tile model is an input the
 * presenter-uplift factory requests.
 */
package com.fenletra.netbank.feature.dashboardredesign.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.homebuyingcompanion.data.repository.HomeBuyingCompanionRepository;
import com.fenletra.netbank.business.homebuyingcompanion.data.HomeBuyingTileModel;
import com.fenletra.netbank.business.homebuyingcompanion.mapper.HomeBuyingApplicationMapper;

public final class DashboardRedesignModule_ProvidesHomeBuyingTileModelFactory implements Factory<HomeBuyingTileModel> {
  private final DashboardRedesignModule module;

  private final Provider<HomeBuyingApplicationMapper> homeBuyingApplicationMapperProvider;

  private final Provider<HomeBuyingCompanionRepository> homeBuyingCompanionRepositoryProvider;

  public DashboardRedesignModule_ProvidesHomeBuyingTileModelFactory(
      DashboardRedesignModule module,
      Provider<HomeBuyingApplicationMapper> homeBuyingApplicationMapperProvider,
      Provider<HomeBuyingCompanionRepository> homeBuyingCompanionRepositoryProvider) {
    this.module = module;
    this.homeBuyingApplicationMapperProvider = homeBuyingApplicationMapperProvider;
    this.homeBuyingCompanionRepositoryProvider = homeBuyingCompanionRepositoryProvider;
  }

  @Override
  public HomeBuyingTileModel get() {
    // Both providers are consulted on every call and nothing is cached, so repeated get() calls
    // ask the module for a tile model each time.
    return providesHomeBuyingTileModel(module, homeBuyingApplicationMapperProvider.get(), homeBuyingCompanionRepositoryProvider.get());
  }

  public static DashboardRedesignModule_ProvidesHomeBuyingTileModelFactory create(
      DashboardRedesignModule module,
      Provider<HomeBuyingApplicationMapper> homeBuyingApplicationMapperProvider,
      Provider<HomeBuyingCompanionRepository> homeBuyingCompanionRepositoryProvider) {
    return new DashboardRedesignModule_ProvidesHomeBuyingTileModelFactory(module, homeBuyingApplicationMapperProvider, homeBuyingCompanionRepositoryProvider);
  }

  /**
   * Can be called directly with an already-built mapper and repository, bypassing the providers
   * entirely.
   */
  public static HomeBuyingTileModel providesHomeBuyingTileModel(DashboardRedesignModule instance,
      HomeBuyingApplicationMapper homeBuyingApplicationMapper,
      HomeBuyingCompanionRepository homeBuyingCompanionRepository) {
    return Preconditions.checkNotNull(instance.providesHomeBuyingTileModel(homeBuyingApplicationMapper, homeBuyingCompanionRepository));
  }
}

/*
 * Supplies a HomeBuyingCompanionContainerUplift by feeding the module's
 * providesHomeBuyingCompanionContainerUplift a presenter, AuthTools, DataStorage and the dashboard
 * containers model. The first three are resolved in get() itself. The containers model is wrapped
 * with DoubleCheck.lazy, so it is created only when the container first asks for it. The static
 * helper rejects a null result, and create builds the same factory as the constructor.
 */
package com.fenletra.netbank.feature.dashboardredesign.inject;

import dagger.Lazy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.DoubleCheck;

import com.fenletra.dashboard.business.model.DashboardContainersModel;
import com.fenletra.netbank.ui.homebuyingcompanion.dashboard.container.HomeBuyingCompanionContainerUplift;
import com.fenletra.netbank.ui.homebuyingcompanion.dashboard.presenter.HomeBuyingContainerPresenterUplift;
import com.fenletra.netbank.utils.AuthTools;
import com.fenletra.storage.DataStorage;

public final class DashboardRedesignModule_ProvidesHomeBuyingCompanionContainerUpliftFactory implements Factory<HomeBuyingCompanionContainerUplift> {
  private final DashboardRedesignModule module;

  private final Provider<HomeBuyingContainerPresenterUplift> homeBuyingContainerPresenterUpliftProvider;

  private final Provider<AuthTools> authToolsProvider;

  private final Provider<DataStorage> dataStorageProvider;

  /**
   * Kept as a plain Provider and only turned into a Lazy inside get(), so the factory itself never
   * calls this provider.
   */
  private final Provider<DashboardContainersModel> dashboardContainersModelProvider;

  public DashboardRedesignModule_ProvidesHomeBuyingCompanionContainerUpliftFactory(
      DashboardRedesignModule module,
      Provider<HomeBuyingContainerPresenterUplift> homeBuyingContainerPresenterUpliftProvider,
      Provider<AuthTools> authToolsProvider, Provider<DataStorage> dataStorageProvider,
      Provider<DashboardContainersModel> dashboardContainersModelProvider) {
    this.module = module;
    this.homeBuyingContainerPresenterUpliftProvider = homeBuyingContainerPresenterUpliftProvider;
    this.authToolsProvider = authToolsProvider;
    this.dataStorageProvider = dataStorageProvider;
    this.dashboardContainersModelProvider = dashboardContainersModelProvider;
  }

  @Override
  public HomeBuyingCompanionContainerUplift get() {
    // The containers model is handed over lazily, wrapped around its provider
    return providesHomeBuyingCompanionContainerUplift(module, homeBuyingContainerPresenterUpliftProvider.get(), authToolsProvider.get(), dataStorageProvider.get(), DoubleCheck.lazy(dashboardContainersModelProvider));
  }

  public static DashboardRedesignModule_ProvidesHomeBuyingCompanionContainerUpliftFactory create(
      DashboardRedesignModule module,
      Provider<HomeBuyingContainerPresenterUplift> homeBuyingContainerPresenterUpliftProvider,
      Provider<AuthTools> authToolsProvider, Provider<DataStorage> dataStorageProvider,
      Provider<DashboardContainersModel> dashboardContainersModelProvider) {
    return new DashboardRedesignModule_ProvidesHomeBuyingCompanionContainerUpliftFactory(module, homeBuyingContainerPresenterUpliftProvider, authToolsProvider, dataStorageProvider, dashboardContainersModelProvider);
  }

  public static HomeBuyingCompanionContainerUplift providesHomeBuyingCompanionContainerUplift(
      DashboardRedesignModule instance, HomeBuyingContainerPresenterUplift presenter,
      AuthTools authTools, DataStorage dataStorage,
      Lazy<DashboardContainersModel> dashboardContainersModel) {
    return Preconditions.checkNotNull(instance.providesHomeBuyingCompanionContainerUplift(presenter, authTools, dataStorage, dashboardContainersModel));
  }
}

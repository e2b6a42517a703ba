/*
 * Produces the DashboardContainersModel binding by passing a DashboardContainerModelImpl to the
 * module's provideAppProfileAwareDashboardContainersModel method. create stores the module and the
 * provider. get resolves the implementation and delegates to the static method, which calls the
 * module.
 */
package com.fenletra.dashboard.business.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.dashboard.business.model.DashboardContainerModelImpl;
import com.fenletra.dashboard.business.model.DashboardContainersModel;

public final class DashboardModule_ProvideAppProfileAwareDashboardContainersModelFactory implements Factory<DashboardContainersModel> {
  private final DashboardModule module;

  private final Provider<DashboardContainerModelImpl> dashboardContainerModelProvider;

  public DashboardModule_ProvideAppProfileAwareDashboardContainersModelFactory(
      DashboardModule module,
      Provider<DashboardContainerModelImpl> dashboardContainerModelProvider) {
    this.module = module;
    this.dashboardContainerModelProvider = dashboardContainerModelProvider;
  }

  @Override
  public DashboardContainersModel get() {
    // One implementation is fetched per call and passed straight to the module.
    return provideAppProfileAwareDashboardContainersModel(module, dashboardContainerModelProvider.get());
  }

  public static DashboardModule_ProvideAppProfileAwareDashboardContainersModelFactory create(
      DashboardModule module,
      Provider<DashboardContainerModelImpl> dashboardContainerModelProvider) {
    return new DashboardModule_ProvideAppProfileAwareDashboardContainersModelFactory(module, dashboardContainerModelProvider);
  }

  public static DashboardContainersModel provideAppProfileAwareDashboardContainersModel(
      DashboardModule instance, DashboardContainerModelImpl dashboardContainerModel) {
    // Throws NullPointerException if the module method returns null, so a null model never reaches
    // the graph.
    return Preconditions.checkNotNullFromProvides(instance.provideAppProfileAwareDashboardContainersModel(dashboardContainerModel));
  }
}

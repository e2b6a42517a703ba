/*
 * Builds the FindUsV2Container for the graph from four dependencies: an Android Context,
 * AuthTools, the dashboard tiles analytics and DeviceUtils. get() resolves the four providers and
 * hands their values to the static helper. The helper calls the module's providesFindUsV2Container
 * and throws if it returns null. Nothing is cached, so each get() asks the module for a container
 * again.
 */
package com.fenletra.netbank.feature.dashboardredesign.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import com.fenletra.dashboard.ui.feature.dashboard.analytics.DashboardTilesAnalytics;
import com.fenletra.netbank.core.device.DeviceUtils;
import com.fenletra.netbank.feature.dashboard.FindUsV2Container;
import com.fenletra.netbank.utils.AuthTools;

public final class DashboardRedesignModule_ProvidesFindUsV2ContainerFactory implements Factory<FindUsV2Container> {
  private final DashboardRedesignModule module;

  /**
   * The factory passes whatever Context this provider returns straight to the module, without
   * checking or converting it.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AuthTools> authToolsProvider;

  private final Provider<DashboardTilesAnalytics> dashboardTileAnalyticsProvider;

  private final Provider<DeviceUtils> deviceUtilsProvider;

  public DashboardRedesignModule_ProvidesFindUsV2ContainerFactory(DashboardRedesignModule module,
      Provider<Context> contextProvider, Provider<AuthTools> authToolsProvider,
      Provider<DashboardTilesAnalytics> dashboardTileAnalyticsProvider,
      Provider<DeviceUtils> deviceUtilsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.authToolsProvider = authToolsProvider;
    this.dashboardTileAnalyticsProvider = dashboardTileAnalyticsProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
  }

  @Override
  public FindUsV2Container get() {
    // Java evaluates the four get() calls left to right, so the context is resolved first, then
    // authTools, the tiles analytics and device utils. That order matters only if creating one of
    // them relies on side effects of another.
    return providesFindUsV2Container(module, contextProvider.get(), authToolsProvider.get(), dashboardTileAnalyticsProvider.get(), deviceUtilsProvider.get());
  }

  public static DashboardRedesignModule_ProvidesFindUsV2ContainerFactory create(
      DashboardRedesignModule module, Provider<Context> contextProvider,
      Provider<AuthTools> authToolsProvider,
      Provider<DashboardTilesAnalytics> dashboardTileAnalyticsProvider,
      Provider<DeviceUtils> deviceUtilsProvider) {
    return new DashboardRedesignModule_ProvidesFindUsV2ContainerFactory(module, contextProvider, authToolsProvider, dashboardTileAnalyticsProvider, deviceUtilsProvider);
  }

  public static FindUsV2Container providesFindUsV2Container(DashboardRedesignModule instance,
      Context context, AuthTools authTools, DashboardTilesAnalytics dashboardTileAnalytics,
      DeviceUtils deviceUtils) {
    return Preconditions.checkNotNull(instance.providesFindUsV2Container(context, authTools, dashboardTileAnalytics, deviceUtils));
  }
}

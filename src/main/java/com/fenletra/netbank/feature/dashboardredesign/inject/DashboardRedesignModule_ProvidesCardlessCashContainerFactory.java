/*
 * Builds a CardlessCashContainer by passing a Context, AuthTools, UiCardlessCashUtils, a cardless
 * cash analytics object, DeviceUtils and dashboard tile analytics to
 * DashboardRedesignModule.providesCardlessCashContainer. The six providers are stored with the
 * module at construction and resolved on each get in that order. The static
 * providesCardlessCashContainer method performs the module call and converts a null container into
 * a NullPointerException with Preconditions.checkNotNullFromProvides.
 */
package com.fenletra.netbank.feature.dashboardredesign.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.content.Context;

import com.fenletra.dashboard.ui.feature.dashboard.analytics.DashboardTilesAnalytics;
import com.fenletra.netbank.analytics.CardlessCashandFindUsAnalytics;
import com.fenletra.netbank.core.device.DeviceUtils;
import com.fenletra.netbank.ui.cardlesscash.dashboard.CardlessCashContainer;
import com.fenletra.netbank.utils.AuthTools;
import com.fenletra.netbank.utils.UiCardlessCashUtils;

public final class DashboardRedesignModule_ProvidesCardlessCashContainerFactory implements Factory<CardlessCashContainer> {
  private final DashboardRedesignModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AuthTools> authToolsProvider;

  private final Provider<UiCardlessCashUtils> cardlessCashUtilsProvider;

  private final Provider<CardlessCashandFindUsAnalytics> cardlessCashAnalyticsProvider;

  private final Provider<DeviceUtils> deviceUtilsProvider;

  /**
   * A second analytics dependency of a different type from cardlessCashAnalyticsProvider. Both are
   * passed through unchanged, and only their position in the module call tells them apart.
   */
  private final Provider<DashboardTilesAnalytics> dashboardTileAnalyticsProvider;

  /**
   * Only stores references and checks nothing, so a null provider fails later, when get calls it.
   */
  public DashboardRedesignModule_ProvidesCardlessCashContainerFactory(
      DashboardRedesignModule module, Provider<Context> contextProvider,
      Provider<AuthTools> authToolsProvider,
      Provider<UiCardlessCashUtils> cardlessCashUtilsProvider,
      Provider<CardlessCashandFindUsAnalytics> cardlessCashAnalyticsProvider,
      Provider<DeviceUtils> deviceUtilsProvider,
      Provider<DashboardTilesAnalytics> dashboardTileAnalyticsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.authToolsProvider = authToolsProvider;
    this.cardlessCashUtilsProvider = cardlessCashUtilsProvider;
    this.cardlessCashAnalyticsProvider = cardlessCashAnalyticsProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.dashboardTileAnalyticsProvider = dashboardTileAnalyticsProvider;
  }

  /**
   * The context is resolved first and the dashboard tile analytics last. A failure in any provider
   * stops resolution there and the module is not called.
   */
  @Override
  public CardlessCashContainer get() {
    return providesCardlessCashContainer(module, contextProvider.get(), authToolsProvider.get(), cardlessCashUtilsProvider.get(), cardlessCashAnalyticsProvider.get(), deviceUtilsProvider.get(), dashboardTileAnalyticsProvider.get());
  }

  public static DashboardRedesignModule_ProvidesCardlessCashContainerFactory create(
      DashboardRedesignModule module, Provider<Context> contextProvider,
      Provider<AuthTools> authToolsProvider,
      Provider<UiCardlessCashUtils> cardlessCashUtilsProvider,
      Provider<CardlessCashandFindUsAnalytics> cardlessCashAnalyticsProvider,
      Provider<DeviceUtils> deviceUtilsProvider,
      Provider<DashboardTilesAnalytics> dashboardTileAnalyticsProvider) {
    return new DashboardRedesignModule_ProvidesCardlessCashContainerFactory(module, contextProvider, authToolsProvider, cardlessCashUtilsProvider, cardlessCashAnalyticsProvider, deviceUtilsProvider, dashboardTileAnalyticsProvider);
  }

  /**
   * Accepts resolved instances so callers can bypass the providers, and get shares this path and
   * its null check.
   */
  public static CardlessCashContainer providesCardlessCashContainer(
      DashboardRedesignModule module, Context context, AuthTools authTools,
      UiCardlessCashUtils cardlessCashUtils,
      CardlessCashandFindUsAnalytics cardlessCashAnalytics, DeviceUtils deviceUtils,
      DashboardTilesAnalytics dashboardTileAnalytics) {
    return Preconditions.checkNotNullFromProvides(module.providesCardlessCashContainer(context, authTools, cardlessCashUtils, cardlessCashAnalytics, deviceUtils, dashboardTileAnalytics));
  }
}

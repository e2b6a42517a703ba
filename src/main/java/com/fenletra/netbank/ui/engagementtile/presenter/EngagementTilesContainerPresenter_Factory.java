/*
 * Builds EngagementTilesContainerPresenter instances for Dagger from five providers: notifications
 * manager, tile cache, device utilities, content mapper and analytics. create stores the providers
 * in a new factory. Each get call asks every provider for a value, in constructor order, and
 * passes the values to newInstance, which calls the presenter constructor. The factory keeps no
 * presenter, so whether callers share one instance is decided by the providers and by whatever
 * holds this factory.
 */
package com.fenletra.netbank.ui.engagementtile.presenter;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.business.mynotifications.manager.MyNotificationsManager;
import com.fenletra.netbank.core.device.DeviceUtils;
import com.fenletra.netbank.feature.engagementtile.EngagementTileCache;
import com.fenletra.netbank.ui.engagementtile.analytics.EngagementTileAnalytics;
import com.fenletra.netbank.ui.engagementtile.mapper.EngagementTileContentMapper;

public final class EngagementTilesContainerPresenter_Factory implements Factory<EngagementTilesContainerPresenter> {
  private final Provider<MyNotificationsManager> notificationManagerProvider;

  private final Provider<EngagementTileCache> engagementTileCacheProvider;

  private final Provider<DeviceUtils> deviceUtilsProvider;

  private final Provider<EngagementTileContentMapper> mapperProvider;

  private final Provider<EngagementTileAnalytics> analyticsProvider;

  public EngagementTilesContainerPresenter_Factory(
      Provider<MyNotificationsManager> notificationManagerProvider,
      Provider<EngagementTileCache> engagementTileCacheProvider,
      Provider<DeviceUtils> deviceUtilsProvider,
      Provider<EngagementTileContentMapper> mapperProvider,
      Provider<EngagementTileAnalytics> analyticsProvider) {
    this.notificationManagerProvider = notificationManagerProvider;
    this.engagementTileCacheProvider = engagementTileCacheProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.mapperProvider = mapperProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public EngagementTilesContainerPresenter get() {
    // Each provider is queried once per call and nothing is cached, so a provider that returns new
    // objects gives every presenter its own dependencies.
    return newInstance(notificationManagerProvider.get(), engagementTileCacheProvider.get(), deviceUtilsProvider.get(), mapperProvider.get(), analyticsProvider.get());
  }

  public static EngagementTilesContainerPresenter_Factory create(
      Provider<MyNotificationsManager> notificationManagerProvider,
      Provider<EngagementTileCache> engagementTileCacheProvider,
      Provider<DeviceUtils> deviceUtilsProvider,
      Provider<EngagementTileContentMapper> mapperProvider,
      Provider<EngagementTileAnalytics> analyticsProvider) {
    // Repeated calls give separate factory objects that wrap the same providers.
    return new EngagementTilesContainerPresenter_Factory(notificationManagerProvider, engagementTileCacheProvider, deviceUtilsProvider, mapperProvider, analyticsProvider);
  }

  public static EngagementTilesContainerPresenter newInstance(
      MyNotificationsManager notificationManager, EngagementTileCache engagementTileCache,
      DeviceUtils deviceUtils, EngagementTileContentMapper mapper,
      EngagementTileAnalytics analytics) {
    // Lets callers that already have the five values build a presenter without going through
    // providers.
    return new EngagementTilesContainerPresenter(notificationManager, engagementTileCache, deviceUtils, mapper, analytics);
  }
}

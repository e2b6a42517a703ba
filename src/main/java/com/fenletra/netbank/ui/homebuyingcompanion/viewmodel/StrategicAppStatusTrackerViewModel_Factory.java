/*
 * Builds StrategicAppStatusTrackerViewModel instances for Dagger from four providers. The
 * constructor, or the static create, stores the providers. Each get call asks every provider for a
 * value in the order model, mapper, analytics, flag, and passes them to newInstance, which calls
 * the view model constructor. The factory caches nothing, so whether repeated calls share a
 * dependency depends on each provider's own scope.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.business.homebuyingcompanion.data.StrategicAppStatusTrackerModel;
import com.fenletra.netbank.ui.homebuyingcompanion.analytics.HomeBuyingAnalytics;
import com.fenletra.netbank.ui.homebuyingcompanion.flag.HomeHubTrackerLumenMigrationFlag;
import com.fenletra.netbank.ui.homebuyingcompanion.view.utils.ProgressTrackerMapper;

public final class StrategicAppStatusTrackerViewModel_Factory implements Factory<StrategicAppStatusTrackerViewModel> {
  /**
   * These are kept as providers rather than values so that each dependency is resolved when get
   * runs, not when the factory is built.
   */
  private final Provider<StrategicAppStatusTrackerModel> strategicAppStatusTrackerModelProvider;

  private final Provider<ProgressTrackerMapper> progressTrackerMapperProvider;

  private final Provider<HomeBuyingAnalytics> analyticsProvider;

  private final Provider<HomeHubTrackerLumenMigrationFlag> homeHubTrackerLumenMigrationFlagProvider;

  public StrategicAppStatusTrackerViewModel_Factory(
      Provider<StrategicAppStatusTrackerModel> strategicAppStatusTrackerModelProvider,
      Provider<ProgressTrackerMapper> progressTrackerMapperProvider,
      Provider<HomeBuyingAnalytics> analyticsProvider,
      Provider<HomeHubTrackerLumenMigrationFlag> homeHubTrackerLumenMigrationFlagProvider) {
    this.strategicAppStatusTrackerModelProvider = strategicAppStatusTrackerModelProvider;
    this.progressTrackerMapperProvider = progressTrackerMapperProvider;
    this.analyticsProvider = analyticsProvider;
    this.homeHubTrackerLumenMigrationFlagProvider = homeHubTrackerLumenMigrationFlagProvider;
  }

  @Override
  public StrategicAppStatusTrackerViewModel get() {
    // All four dependencies are fetched again on each call, so two calls give two distinct view
    // models.
    return newInstance(strategicAppStatusTrackerModelProvider.get(), progressTrackerMapperProvider.get(), analyticsProvider.get(), homeHubTrackerLumenMigrationFlagProvider.get());
  }

  public static StrategicAppStatusTrackerViewModel_Factory create(
      Provider<StrategicAppStatusTrackerModel> strategicAppStatusTrackerModelProvider,
      Provider<ProgressTrackerMapper> progressTrackerMapperProvider,
      Provider<HomeBuyingAnalytics> analyticsProvider,
      Provider<HomeHubTrackerLumenMigrationFlag> homeHubTrackerLumenMigrationFlagProvider) {
    return new StrategicAppStatusTrackerViewModel_Factory(strategicAppStatusTrackerModelProvider, progressTrackerMapperProvider, analyticsProvider, homeHubTrackerLumenMigrationFlagProvider);
  }

  /**
   * This is static so a caller that already holds the four dependencies can build the view model
   * without a factory instance. It does no null checks of its own.
   */
  public static StrategicAppStatusTrackerViewModel newInstance(
      StrategicAppStatusTrackerModel strategicAppStatusTrackerModel,
      ProgressTrackerMapper progressTrackerMapper, HomeBuyingAnalytics analytics,
      HomeHubTrackerLumenMigrationFlag homeHubTrackerLumenMigrationFlag) {
    return new StrategicAppStatusTrackerViewModel(strategicAppStatusTrackerModel, progressTrackerMapper, analytics, homeHubTrackerLumenMigrationFlag);
  }
}

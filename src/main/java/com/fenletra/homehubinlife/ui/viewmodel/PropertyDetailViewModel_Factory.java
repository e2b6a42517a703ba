/*
 * Builds PropertyDetailViewModel objects for Dagger from two providers: the HomeHubInLifeModel and
 * the analytics object. create keeps both providers. Each get call then reads one value from each
 * provider and forwards them to newInstance, which invokes the constructor.
 */
package com.fenletra.homehubinlife.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.homehubinlife.business.data.HomeHubInLifeModel;
import com.fenletra.homehubinlife.ui.analytics.HomeHubInLifeAnalytics;

public final class PropertyDetailViewModel_Factory implements Factory<PropertyDetailViewModel> {
  /**
   * Both providers are queried on every get call rather than when the factory is created.
   */
  private final Provider<HomeHubInLifeModel> homeHubInLifeModelProvider;

  private final Provider<HomeHubInLifeAnalytics> analyticsProvider;

  @Override
  public PropertyDetailViewModel get() {
    // Returns a new view model on each call, with the arguments in the order model, then
    // analytics, matching the constructor.
    return newInstance(homeHubInLifeModelProvider.get(), analyticsProvider.get());
  }

  public PropertyDetailViewModel_Factory(
      Provider<HomeHubInLifeModel> homeHubInLifeModelProvider,
      Provider<HomeHubInLifeAnalytics> analyticsProvider) {
    this.homeHubInLifeModelProvider = homeHubInLifeModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static PropertyDetailViewModel_Factory create(
      Provider<HomeHubInLifeModel> homeHubInLifeModelProvider,
      Provider<HomeHubInLifeAnalytics> analyticsProvider) {
    return new PropertyDetailViewModel_Factory(homeHubInLifeModelProvider, analyticsProvider);
  }

  /**
   * Creates the view model directly from existing values, without going through providers.
   */
  public static PropertyDetailViewModel newInstance(HomeHubInLifeModel homeHubInLifeModel,
      HomeHubInLifeAnalytics analytics) {
    return new PropertyDetailViewModel(homeHubInLifeModel, analytics);
  }
}

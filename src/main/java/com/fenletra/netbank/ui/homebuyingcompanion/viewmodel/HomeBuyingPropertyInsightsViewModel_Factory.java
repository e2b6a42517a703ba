/*
 * Builds HomeBuyingPropertyInsightsViewModel instances for Dagger from three providers: property
 * insights model, analytics and flag. Unlike the results factory, it takes no saved state handle.
 * get reads each provider once per call and passes the values to newInstance, which runs the
 * constructor.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.netbank.business.homebuyingcompanion.data.PropertyInsightsModel;
import com.fenletra.netbank.ui.homebuyingcompanion.analytics.HomeBuyingAnalytics;
import com.fenletra.netbank.ui.homebuyingcompanion.flag.HomeHubPropertyInsightsV2Flag;

public final class HomeBuyingPropertyInsightsViewModel_Factory implements Factory<HomeBuyingPropertyInsightsViewModel> {
  private final Provider<PropertyInsightsModel> propertyInsightsModelProvider;

  private final Provider<HomeBuyingAnalytics> analyticsProvider;

  private final Provider<HomeHubPropertyInsightsV2Flag> homeHubPropertyInsightsV2FlagProvider;

  @Override
  public HomeBuyingPropertyInsightsViewModel get() {
    // A new view model is made on every call. Whether dependencies are shared depends on each
    // provider's binding scope.
    return newInstance(propertyInsightsModelProvider.get(), analyticsProvider.get(), homeHubPropertyInsightsV2FlagProvider.get());
  }

  /**
   * Only stores the providers; nothing is resolved here.
   */
  public HomeBuyingPropertyInsightsViewModel_Factory(
      Provider<PropertyInsightsModel> propertyInsightsModelProvider,
      Provider<HomeBuyingAnalytics> analyticsProvider,
      Provider<HomeHubPropertyInsightsV2Flag> homeHubPropertyInsightsV2FlagProvider) {
    this.propertyInsightsModelProvider = propertyInsightsModelProvider;
    this.analyticsProvider = analyticsProvider;
    this.homeHubPropertyInsightsV2FlagProvider = homeHubPropertyInsightsV2FlagProvider;
  }

  /**
   * Static equivalent of the constructor; each call makes a new factory.
   */
  public static HomeBuyingPropertyInsightsViewModel_Factory create(
      Provider<PropertyInsightsModel> propertyInsightsModelProvider,
      Provider<HomeBuyingAnalytics> analyticsProvider,
      Provider<HomeHubPropertyInsightsV2Flag> homeHubPropertyInsightsV2FlagProvider) {
    return new HomeBuyingPropertyInsightsViewModel_Factory(propertyInsightsModelProvider, analyticsProvider, homeHubPropertyInsightsV2FlagProvider);
  }

  /**
   * The argument order here must match the view model constructor. Changing that constructor means
   * updating this method, get, create and the fields.
   */
  public static HomeBuyingPropertyInsightsViewModel newInstance(
      PropertyInsightsModel propertyInsightsModel, HomeBuyingAnalytics analytics,
      HomeHubPropertyInsightsV2Flag homeHubPropertyInsightsV2Flag) {
    return new HomeBuyingPropertyInsightsViewModel(propertyInsightsModel, analytics, homeHubPropertyInsightsV2Flag);
  }
}

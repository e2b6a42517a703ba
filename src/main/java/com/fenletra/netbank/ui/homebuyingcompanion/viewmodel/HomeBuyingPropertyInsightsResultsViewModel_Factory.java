/*
 * Builds HomeBuyingPropertyInsightsResultsViewModel instances for Dagger from four providers. The
 * constructor or create only stores the providers. Each get call then asks every provider for a
 * value in a fixed order and passes the values to newInstance, which calls the view model
 * constructor. newInstance can also be called directly with ready values, which skips the
 * providers.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.business.homebuyingcompanion.data.PropertyInsightsModel;
import com.fenletra.netbank.ui.homebuyingcompanion.analytics.HomeBuyingAnalytics;
import com.fenletra.netbank.ui.homebuyingcompanion.flag.HomeHubPropertyInsightsV2Flag;

public final class HomeBuyingPropertyInsightsResultsViewModel_Factory implements Factory<HomeBuyingPropertyInsightsResultsViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PropertyInsightsModel> propertyInsightsModelProvider;

  private final Provider<HomeBuyingAnalytics> analyticsProvider;

  private final Provider<HomeHubPropertyInsightsV2Flag> homeHubPropertyInsightsV2FlagProvider;

  @Override
  public HomeBuyingPropertyInsightsResultsViewModel get() {
    // Providers are read on every call, so whether two view models share a model, analytics or
    // flag object depends on how each binding is scoped.
    return newInstance(savedStateHandleProvider.get(), propertyInsightsModelProvider.get(), analyticsProvider.get(), homeHubPropertyInsightsV2FlagProvider.get());
  }

  /**
   * Stores the providers without calling them, so no dependency is built until get runs.
   */
  public HomeBuyingPropertyInsightsResultsViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<PropertyInsightsModel> propertyInsightsModelProvider,
      Provider<HomeBuyingAnalytics> analyticsProvider,
      Provider<HomeHubPropertyInsightsV2Flag> homeHubPropertyInsightsV2FlagProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.propertyInsightsModelProvider = propertyInsightsModelProvider;
    this.analyticsProvider = analyticsProvider;
    this.homeHubPropertyInsightsV2FlagProvider = homeHubPropertyInsightsV2FlagProvider;
  }

  /**
   * Static equivalent of the constructor; each call returns a new factory.
   */
  public static HomeBuyingPropertyInsightsResultsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<PropertyInsightsModel> propertyInsightsModelProvider,
      Provider<HomeBuyingAnalytics> analyticsProvider,
      Provider<HomeHubPropertyInsightsV2Flag> homeHubPropertyInsightsV2FlagProvider) {
    return new HomeBuyingPropertyInsightsResultsViewModel_Factory(savedStateHandleProvider, propertyInsightsModelProvider, analyticsProvider, homeHubPropertyInsightsV2FlagProvider);
  }

  /**
   * Fixes the argument order in one place. A new view model constructor parameter needs a matching
   * provider field, a constructor and create parameter, and an argument in get.
   */
  public static HomeBuyingPropertyInsightsResultsViewModel newInstance(
      SavedStateHandle savedStateHandle, PropertyInsightsModel propertyInsightsModel,
      HomeBuyingAnalytics analytics, HomeHubPropertyInsightsV2Flag homeHubPropertyInsightsV2Flag) {
    return new HomeBuyingPropertyInsightsResultsViewModel(savedStateHandle, propertyInsightsModel, analytics, homeHubPropertyInsightsV2Flag);
  }
}

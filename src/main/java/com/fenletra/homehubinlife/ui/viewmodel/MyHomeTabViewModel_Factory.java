/*
 * Builds MyHomeTabViewModel objects for Dagger from three providers: a SavedStateHandle, the
 * analytics object and the HomeHubInLifeModel. create wraps the providers once. Each get call then
 * pulls one value from every provider and passes them to newInstance, which calls the constructor
 * directly.
 */
package com.fenletra.homehubinlife.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.homehubinlife.business.data.HomeHubInLifeModel;
import com.fenletra.homehubinlife.ui.analytics.HomeHubInLifeAnalytics;

public final class MyHomeTabViewModel_Factory implements Factory<MyHomeTabViewModel> {
  /**
   * Queried on every get call rather than at construction, so each view model receives whatever
   * this provider returns at that moment.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<HomeHubInLifeAnalytics> analyticsProvider;

  private final Provider<HomeHubInLifeModel> homeHubInLifeModelProvider;

  @Override
  public MyHomeTabViewModel get() {
    // Every call uses new and so returns a distinct view model; the arguments follow the
    // constructor's parameter order.
    return newInstance(savedStateHandleProvider.get(), analyticsProvider.get(), homeHubInLifeModelProvider.get());
  }

  public MyHomeTabViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<HomeHubInLifeAnalytics> analyticsProvider,
      Provider<HomeHubInLifeModel> homeHubInLifeModelProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.analyticsProvider = analyticsProvider;
    this.homeHubInLifeModelProvider = homeHubInLifeModelProvider;
  }

  public static MyHomeTabViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<HomeHubInLifeAnalytics> analyticsProvider,
      Provider<HomeHubInLifeModel> homeHubInLifeModelProvider) {
    return new MyHomeTabViewModel_Factory(savedStateHandleProvider, analyticsProvider, homeHubInLifeModelProvider);
  }

  /**
   * Lets a caller that already holds the three values build the view model without any providers.
   */
  public static MyHomeTabViewModel newInstance(SavedStateHandle savedStateHandle,
      HomeHubInLifeAnalytics analytics, HomeHubInLifeModel homeHubInLifeModel) {
    return new MyHomeTabViewModel(savedStateHandle, analytics, homeHubInLifeModel);
  }
}

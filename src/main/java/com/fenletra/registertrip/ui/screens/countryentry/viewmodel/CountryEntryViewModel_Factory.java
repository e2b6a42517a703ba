/*
 * Builds CountryEntryViewModel for Dagger from three providers. create wraps the providers in a
 * new factory. get takes a value from each provider and passes them to newInstance, which calls
 * the constructor. Each factory keeps its providers and queries them again on every get.
 */
package com.fenletra.registertrip.ui.screens.countryentry.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.registertrip.business.RegisterTripModel;
import com.fenletra.registertrip.ui.analytics.TravelAnalytics;
import com.fenletra.registertrip.ui.screens.countryentry.viewcontainer.CountryViewItemContainer;

public final class CountryEntryViewModel_Factory implements Factory<CountryEntryViewModel> {
  private final Provider<RegisterTripModel> registerTripModelProvider;

  private final Provider<TravelAnalytics> analyticsProvider;

  private final Provider<CountryViewItemContainer> viewContainerProvider;

  public CountryEntryViewModel_Factory(Provider<RegisterTripModel> registerTripModelProvider,
      Provider<TravelAnalytics> analyticsProvider,
      Provider<CountryViewItemContainer> viewContainerProvider) {
    this.registerTripModelProvider = registerTripModelProvider;
    this.analyticsProvider = analyticsProvider;
    this.viewContainerProvider = viewContainerProvider;
  }

  @Override
  public CountryEntryViewModel get() {
    // All three providers are asked again on each call, so the providers decide whether
    // dependencies are shared, not this class. The argument order must match the constructor.
    return newInstance(registerTripModelProvider.get(), analyticsProvider.get(), viewContainerProvider.get());
  }

  public static CountryEntryViewModel_Factory create(
      Provider<RegisterTripModel> registerTripModelProvider,
      Provider<TravelAnalytics> analyticsProvider,
      Provider<CountryViewItemContainer> viewContainerProvider) {
    return new CountryEntryViewModel_Factory(registerTripModelProvider, analyticsProvider, viewContainerProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the view model without any providers.
   */
  public static CountryEntryViewModel newInstance(RegisterTripModel registerTripModel,
      TravelAnalytics analytics, CountryViewItemContainer viewContainer) {
    return new CountryEntryViewModel(registerTripModel, analytics, viewContainer);
  }
}

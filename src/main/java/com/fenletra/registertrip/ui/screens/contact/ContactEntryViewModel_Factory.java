/*
 * Supplies ContactEntryViewModel instances to Dagger from two providers. Each get asks the model
 * provider first and then the analytics provider, and passes both values to newInstance, which
 * runs the constructor, so every call returns a new view model; whether the model and analytics
 * objects are shared depends on the providers themselves.
 */
package com.fenletra.registertrip.ui.screens.contact;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.registertrip.business.RegisterTripModel;
import com.fenletra.registertrip.ui.analytics.TravelAnalytics;

public final class ContactEntryViewModel_Factory implements Factory<ContactEntryViewModel> {
  private final Provider<RegisterTripModel> registerTripModelProvider;

  private final Provider<TravelAnalytics> analyticsProvider;

  public ContactEntryViewModel_Factory(Provider<RegisterTripModel> registerTripModelProvider,
      Provider<TravelAnalytics> analyticsProvider) {
    this.registerTripModelProvider = registerTripModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ContactEntryViewModel get() {
    return newInstance(registerTripModelProvider.get(), analyticsProvider.get());
  }

  public static ContactEntryViewModel_Factory create(
      Provider<RegisterTripModel> registerTripModelProvider,
      Provider<TravelAnalytics> analyticsProvider) {
    return new ContactEntryViewModel_Factory(registerTripModelProvider, analyticsProvider);
  }

  /**
   * Builds the view model directly from dependencies already in hand, skipping the providers.
   */
  public static ContactEntryViewModel newInstance(RegisterTripModel registerTripModel,
      TravelAnalytics analytics) {
    return new ContactEntryViewModel(registerTripModel, analytics);
  }
}

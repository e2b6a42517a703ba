package com.fenletra.registertrip.ui.screens.contact;

import inject.Factory;
import inject.Provider2;

import com.fenletra.registertrip.business.RegisterTripModel;
import com.fenletra.registertrip.ui.analytics.TravelAnalytics;

/**
 * Each get() builds a new ContactEntryViewModel from a model and analytics provider, queried in
 * that order.
 */
public final class ContactEntryViewModel_Factory implements Factory<ContactEntryViewModel> {
  private final Provider2<RegisterTripModel> registerTripModelProvider;

  private final Provider2<TravelAnalytics> analyticsProvider;

  public ContactEntryViewModel_Factory(Provider2<RegisterTripModel> registerTripModelProvider,
      Provider2<TravelAnalytics> analyticsProvider) {
    this.registerTripModelProvider = registerTripModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ContactEntryViewModel get() {
    return newInstance(registerTripModelProvider.get(), analyticsProvider.get());
  }

  public static ContactEntryViewModel_Factory create(
      Provider2<RegisterTripModel> registerTripModelProvider,
      Provider2<TravelAnalytics> analyticsProvider) {
    return new ContactEntryViewModel_Factory(registerTripModelProvider, analyticsProvider);
  }

  public static ContactEntryViewModel newInstance(RegisterTripModel registerTripModel,
      TravelAnalytics analytics) {
    return new ContactEntryViewModel(registerTripModel, analytics);
  }
}

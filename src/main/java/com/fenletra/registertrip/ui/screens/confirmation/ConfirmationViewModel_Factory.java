/*
 * Supplies ConfirmationViewModel instances to Dagger. The factory holds four providers; each get
 * call asks every provider for a value, in the order model, analytics, mapper, switch, and hands
 * the values to newInstance, which calls the view model constructor. Every get therefore returns a
 * new view model, while whether its dependencies are shared depends on the providers.
 */
package com.fenletra.registertrip.ui.screens.confirmation;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.registertrip.business.RegisterTripModel;
import com.fenletra.registertrip.ui.TravelSwitch;
import com.fenletra.registertrip.ui.analytics.TravelAnalytics;
import com.fenletra.registertrip.ui.screens.confirmation.mapper.ConfirmationContentMapper;

public final class ConfirmationViewModel_Factory implements Factory<ConfirmationViewModel> {
  private final Provider<RegisterTripModel> registerTripModelProvider;

  private final Provider<TravelAnalytics> analyticsProvider;

  private final Provider<ConfirmationContentMapper> mapperProvider;

  private final Provider<TravelSwitch> travelSwitchProvider;

  public ConfirmationViewModel_Factory(
      Provider<RegisterTripModel> registerTripModelProvider,
      Provider<TravelAnalytics> analyticsProvider,
      Provider<ConfirmationContentMapper> mapperProvider,
      Provider<TravelSwitch> travelSwitchProvider) {
    this.registerTripModelProvider = registerTripModelProvider;
    this.analyticsProvider = analyticsProvider;
    this.mapperProvider = mapperProvider;
    this.travelSwitchProvider = travelSwitchProvider;
  }

  @Override
  public ConfirmationViewModel get() {
    // The four provider calls run left to right before the constructor, so a provider that throws
    // stops construction before any view model exists.
    return newInstance(registerTripModelProvider.get(), analyticsProvider.get(), mapperProvider.get(), travelSwitchProvider.get());
  }

  public static ConfirmationViewModel_Factory create(
      Provider<RegisterTripModel> registerTripModelProvider,
      Provider<TravelAnalytics> analyticsProvider,
      Provider<ConfirmationContentMapper> mapperProvider,
      Provider<TravelSwitch> travelSwitchProvider) {
    return new ConfirmationViewModel_Factory(registerTripModelProvider, analyticsProvider, mapperProvider, travelSwitchProvider);
  }

  /**
   * Builds the view model directly from dependencies already in hand, skipping the providers; the
   * argument order matches the constructor.
   */
  public static ConfirmationViewModel newInstance(RegisterTripModel registerTripModel,
      TravelAnalytics analytics, ConfirmationContentMapper mapper, TravelSwitch travelSwitch) {
    return new ConfirmationViewModel(registerTripModel, analytics, mapper, travelSwitch);
  }
}

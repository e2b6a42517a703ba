package com.fenletra.registertrip.ui.screens.confirmation;

import inject.Factory;
import inject.Provider2;

import com.fenletra.registertrip.business.RegisterTripModel;
import com.fenletra.registertrip.ui.TravelSwitch;
import com.fenletra.registertrip.ui.analytics.TravelAnalytics;
import com.fenletra.registertrip.ui.screens.confirmation.mapper.ConfirmationContentMapper;

/**
 * Each get() creates a new ConfirmationViewModel from four providers, each queried once per call.
 */
public final class ConfirmationViewModel_Factory implements Factory<ConfirmationViewModel> {
  private final Provider2<RegisterTripModel> registerTripModelProvider;

  private final Provider2<TravelAnalytics> analyticsProvider;

  private final Provider2<ConfirmationContentMapper> mapperProvider;

  private final Provider2<TravelSwitch> travelSwitchProvider;

  public ConfirmationViewModel_Factory(
      Provider2<RegisterTripModel> registerTripModelProvider,
      Provider2<TravelAnalytics> analyticsProvider,
      Provider2<ConfirmationContentMapper> mapperProvider,
      Provider2<TravelSwitch> travelSwitchProvider) {
    this.registerTripModelProvider = registerTripModelProvider;
    this.analyticsProvider = analyticsProvider;
    this.mapperProvider = mapperProvider;
    this.travelSwitchProvider = travelSwitchProvider;
  }

  @Override
  public ConfirmationViewModel get() {
    // Providers are queried in constructor parameter order; any side effect of one get() happens
    // before the next.
    return newInstance(registerTripModelProvider.get(), analyticsProvider.get(), mapperProvider.get(), travelSwitchProvider.get());
  }

  public static ConfirmationViewModel_Factory create(
      Provider2<RegisterTripModel> registerTripModelProvider,
      Provider2<TravelAnalytics> analyticsProvider,
      Provider2<ConfirmationContentMapper> mapperProvider,
      Provider2<TravelSwitch> travelSwitchProvider) {
    return new ConfirmationViewModel_Factory(registerTripModelProvider, analyticsProvider, mapperProvider, travelSwitchProvider);
  }

  /**
   * Argument order must match the ConfirmationViewModel constructor; the two middle parameters
   * have different types, so a swap fails to compile.
   */
  public static ConfirmationViewModel newInstance(RegisterTripModel registerTripModel,
      TravelAnalytics analytics, ConfirmationContentMapper mapper, TravelSwitch travelSwitch) {
    return new ConfirmationViewModel(registerTripModel, analytics, mapper, travelSwitch);
  }
}

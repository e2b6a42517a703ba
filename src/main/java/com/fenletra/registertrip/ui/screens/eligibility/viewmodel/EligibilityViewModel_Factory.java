/*
 * Builds EligibilityViewModel for Dagger from five providers: the trip model, the content mapper,
 * analytics, TravelSwitch and the SavedStateHandle. create wraps the providers in a new factory.
 * get asks each provider for a value and passes them to newInstance, which calls the constructor.
 * No values are cached here; the providers decide whether dependencies are shared.
 */
package com.fenletra.registertrip.ui.screens.eligibility.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.registertrip.business.RegisterTripModel;
import com.fenletra.registertrip.ui.TravelSwitch;
import com.fenletra.registertrip.ui.analytics.TravelAnalytics;
import com.fenletra.registertrip.ui.screens.eligibility.mapper.EligibilityContentMapper;

public final class EligibilityViewModel_Factory implements Factory<EligibilityViewModel> {
  private final Provider<RegisterTripModel> registerTripModelProvider;

  private final Provider<EligibilityContentMapper> eligibilityContentMapperProvider;

  private final Provider<TravelAnalytics> analyticsProvider;

  private final Provider<TravelSwitch> travelSwitchProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * The providers are stored in the same order the constructor takes its arguments, which get
   * relies on when it calls newInstance.
   */
  public EligibilityViewModel_Factory(Provider<RegisterTripModel> registerTripModelProvider,
      Provider<EligibilityContentMapper> eligibilityContentMapperProvider,
      Provider<TravelAnalytics> analyticsProvider, Provider<TravelSwitch> travelSwitchProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.registerTripModelProvider = registerTripModelProvider;
    this.eligibilityContentMapperProvider = eligibilityContentMapperProvider;
    this.analyticsProvider = analyticsProvider;
    this.travelSwitchProvider = travelSwitchProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public EligibilityViewModel get() {
    // The providers are queried on every call in the order model, mapper, analytics, switch, saved
    // state. A new view model is built each time, and its SavedStateHandle is whatever the
    // provider gives at that moment.
    return newInstance(registerTripModelProvider.get(), eligibilityContentMapperProvider.get(), analyticsProvider.get(), travelSwitchProvider.get(), savedStateHandleProvider.get());
  }

  public static EligibilityViewModel_Factory create(
      Provider<RegisterTripModel> registerTripModelProvider,
      Provider<EligibilityContentMapper> eligibilityContentMapperProvider,
      Provider<TravelAnalytics> analyticsProvider, Provider<TravelSwitch> travelSwitchProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new EligibilityViewModel_Factory(registerTripModelProvider, eligibilityContentMapperProvider, analyticsProvider, travelSwitchProvider, savedStateHandleProvider);
  }

  /**
   * Lets callers that already hold all five dependencies build the view model directly. The
   * parameter order here must match the EligibilityViewModel constructor.
   */
  public static EligibilityViewModel newInstance(RegisterTripModel registerTripModel,
      EligibilityContentMapper eligibilityContentMapper, TravelAnalytics analytics,
      TravelSwitch travelSwitch, SavedStateHandle savedStateHandle) {
    return new EligibilityViewModel(registerTripModel, eligibilityContentMapper, analytics, travelSwitch, savedStateHandle);
  }
}

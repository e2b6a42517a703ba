/*
 * Builds DigitalIdentityLandingViewModel instances for the dependency graph. It keeps five
 * providers (consent model, saved-state handle, analytics, a verification switch and a flow uplift
 * flag), and get() reads one value from each and passes the five to newInstance, which calls the
 * view-model constructor. The static create and newInstance let callers supply either providers or
 * plain values without creating a factory instance themselves.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.netbank.business.digitalidentity.UserConsentModel;
import com.fenletra.netbank.ui.digitalidentity.connectid.analytics.DigitalIdentityAnalytics;
import com.fenletra.netbank.ui.digitalidentity.featureflag.DigitalIdentityVerificationSwitch;
import com.fenletra.netbank.ui.digitalidentity.flag.DigitalIdentityFlowUpliftFlag;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DigitalIdentityLandingViewModel_Factory implements Factory<DigitalIdentityLandingViewModel> {
  // All five dependencies are held as providers, so each get() reads current instances according
  // to each binding's scope instead of values fixed when the factory was built.
  private final Provider<UserConsentModel> userConsentModelProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<DigitalIdentityAnalytics> digitalIdentityAnalyticsProvider;

  // Its type is DigitalIdentityVerificationSwitch; the short name only mirrors the constructor
  // parameter, which is named aSwitch because switch is a reserved word in Java.
  private final Provider<DigitalIdentityVerificationSwitch> switchProvider;

  private final Provider<DigitalIdentityFlowUpliftFlag> digitalIdentityFlowUpliftFlagProvider;

  // Parameters are stored one-to-one; their order must match the order that get() passes to
  // newInstance.
  public DigitalIdentityLandingViewModel_Factory(
      Provider<UserConsentModel> userConsentModelProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DigitalIdentityAnalytics> digitalIdentityAnalyticsProvider,
      Provider<DigitalIdentityVerificationSwitch> switchProvider,
      Provider<DigitalIdentityFlowUpliftFlag> digitalIdentityFlowUpliftFlagProvider) {
    this.userConsentModelProvider = userConsentModelProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.digitalIdentityAnalyticsProvider = digitalIdentityAnalyticsProvider;
    this.switchProvider = switchProvider;
    this.digitalIdentityFlowUpliftFlagProvider = digitalIdentityFlowUpliftFlagProvider;
  }

  // Creates a new view model on every call. The providers are read left to right (model, saved
  // state, analytics, switch, flag), so any side effects of those providers happen in that order.
  @Override
  public DigitalIdentityLandingViewModel get() {
    return newInstance(userConsentModelProvider.get(), savedStateHandleProvider.get(), digitalIdentityAnalyticsProvider.get(), switchProvider.get(), digitalIdentityFlowUpliftFlagProvider.get());
  }

  // Static equivalent of the constructor with the same five providers in the same order, used when
  // wiring the graph.
  public static DigitalIdentityLandingViewModel_Factory create(
      Provider<UserConsentModel> userConsentModelProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<DigitalIdentityAnalytics> digitalIdentityAnalyticsProvider,
      Provider<DigitalIdentityVerificationSwitch> switchProvider,
      Provider<DigitalIdentityFlowUpliftFlag> digitalIdentityFlowUpliftFlagProvider) {
    return new DigitalIdentityLandingViewModel_Factory(userConsentModelProvider, savedStateHandleProvider, digitalIdentityAnalyticsProvider, switchProvider, digitalIdentityFlowUpliftFlagProvider);
  }

  // Builds the view model from ready values without any providers; the argument order here must
  // match the DigitalIdentityLandingViewModel constructor it calls, because two swapped arguments
  // of different types would fail to compile but the mapping of each value is fixed by position.
  public static DigitalIdentityLandingViewModel newInstance(UserConsentModel userConsentModel,
      SavedStateHandle savedStateHandle, DigitalIdentityAnalytics digitalIdentityAnalytics,
      DigitalIdentityVerificationSwitch aSwitch,
      DigitalIdentityFlowUpliftFlag digitalIdentityFlowUpliftFlag) {
    return new DigitalIdentityLandingViewModel(userConsentModel, savedStateHandle, digitalIdentityAnalytics, aSwitch, digitalIdentityFlowUpliftFlag);
  }
}

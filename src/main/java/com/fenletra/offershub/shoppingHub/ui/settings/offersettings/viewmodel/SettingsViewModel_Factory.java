/*
 * Builds SettingsViewModel for Dagger from four providers. get resolves the model, analytics and
 * flag providers at once. It wraps the onboarding delegate's provider in a lazy handle and hands
 * all four to newInstance. create builds the factory, and newInstance builds the view model from
 * values already in hand.
 */
package com.fenletra.offershub.shoppinghub.ui.settings.offersettings.viewmodel;

import dagger.Lazy;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import javax.inject.Provider;

import com.fenletra.offershub.flag.OffersTabFlag;
import com.fenletra.offershub.shoppinghub.business.ShoppingHubModel;
import com.fenletra.offershub.shoppinghub.ui.analytics.ShoppingHubAnalytics;
import com.fenletra.offershub.shoppinghub.ui.onboarding.viewmodel.delegate.OnboardingOutBoundDelegate;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<ShoppingHubModel> shoppingHubModelProvider;

  private final Provider<ShoppingHubAnalytics> analyticsProvider;

  // Never called in get directly; it only backs the Lazy handed to the view model.
  private final Provider<OnboardingOutBoundDelegate> onboardingOutBoundDelegateProvider;

  private final Provider<OffersTabFlag> offersTabFlagProvider;

  public SettingsViewModel_Factory(Provider<ShoppingHubModel> shoppingHubModelProvider,
      Provider<ShoppingHubAnalytics> analyticsProvider,
      Provider<OnboardingOutBoundDelegate> onboardingOutBoundDelegateProvider,
      Provider<OffersTabFlag> offersTabFlagProvider) {
    this.shoppingHubModelProvider = shoppingHubModelProvider;
    this.analyticsProvider = analyticsProvider;
    this.onboardingOutBoundDelegateProvider = onboardingOutBoundDelegateProvider;
    this.offersTabFlagProvider = offersTabFlagProvider;
  }

  @Override
  public SettingsViewModel get() {
    // DoubleCheck.lazy gives a Lazy that asks the provider on its first get and then returns that
    // same delegate. Each view model gets its own Lazy, so no two view models share one delegate
    // through it.
    return newInstance(shoppingHubModelProvider.get(), analyticsProvider.get(), DoubleCheck.lazy(onboardingOutBoundDelegateProvider), offersTabFlagProvider.get());
  }

  public static SettingsViewModel_Factory create(Provider<ShoppingHubModel> shoppingHubModelProvider,
      Provider<ShoppingHubAnalytics> analyticsProvider,
      Provider<OnboardingOutBoundDelegate> onboardingOutBoundDelegateProvider,
      Provider<OffersTabFlag> offersTabFlagProvider) {
    return new SettingsViewModel_Factory(shoppingHubModelProvider, analyticsProvider, onboardingOutBoundDelegateProvider, offersTabFlagProvider);
  }

  // Takes the delegate as a Lazy, matching the view model's constructor, so direct callers must
  // wrap it themselves.
  public static SettingsViewModel newInstance(ShoppingHubModel shoppingHubModel,
      ShoppingHubAnalytics analytics,
      Lazy<OnboardingOutBoundDelegate> onboardingOutBoundDelegate, OffersTabFlag offersTabFlag) {
    return new SettingsViewModel(shoppingHubModel, analytics, onboardingOutBoundDelegate, offersTabFlag);
  }
}

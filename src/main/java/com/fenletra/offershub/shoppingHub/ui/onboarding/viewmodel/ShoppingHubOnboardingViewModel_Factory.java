/*
 * Creates ShoppingHubOnboardingViewModel instances for Dagger from six providers. get wraps the
 * outbound delegate provider in a lazy handle and reads the other five at once. It then passes all
 * six to newInstance in constructor order. create only stores the providers, and newInstance can
 * be called directly with ready values.
 */
package com.fenletra.offershub.shoppinghub.ui.onboarding.viewmodel;

import dagger.Lazy;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.offershub.flag.OffersTabFlag;
import com.fenletra.offershub.shoppinghub.business.ShoppingHubModel;
import com.fenletra.offershub.shoppinghub.ui.analytics.ShoppingHubAnalytics;
import com.fenletra.offershub.shoppinghub.ui.delegate.OffersTabEventDelegate;
import com.fenletra.offershub.shoppinghub.ui.onboarding.viewmodel.delegate.OnboardingOutBoundDelegate;

public final class ShoppingHubOnboardingViewModel_Factory implements Factory<ShoppingHubOnboardingViewModel> {
  /**
   * get never reads this provider itself; the view model receives it behind a Lazy instead.
   */
  private final Provider<OnboardingOutBoundDelegate> onboardingOutBoundDelegateProvider;

  private final Provider<ShoppingHubModel> shoppingHubModelProvider;

  private final Provider<ShoppingHubAnalytics> analyticsProvider;

  private final Provider<SavedStateHandle> stateProvider;

  /**
   * This is the same flag type that OffersYelloHubTab_Factory reads; each get reads it fresh from
   * this provider.
   */
  private final Provider<OffersTabFlag> offersTabFlagProvider;

  private final Provider<OffersTabEventDelegate> offersTabEventDelegateProvider;

  public ShoppingHubOnboardingViewModel_Factory(
      Provider<OnboardingOutBoundDelegate> onboardingOutBoundDelegateProvider,
      Provider<ShoppingHubModel> shoppingHubModelProvider,
      Provider<ShoppingHubAnalytics> analyticsProvider,
      Provider<SavedStateHandle> stateProvider,
      Provider<OffersTabFlag> offersTabFlagProvider,
      Provider<OffersTabEventDelegate> offersTabEventDelegateProvider) {
    this.onboardingOutBoundDelegateProvider = onboardingOutBoundDelegateProvider;
    this.shoppingHubModelProvider = shoppingHubModelProvider;
    this.analyticsProvider = analyticsProvider;
    this.stateProvider = stateProvider;
    this.offersTabFlagProvider = offersTabFlagProvider;
    this.offersTabEventDelegateProvider = offersTabEventDelegateProvider;
  }

  @Override
  public ShoppingHubOnboardingViewModel get() {
    // DoubleCheck.lazy defers building the outbound delegate until the view model first calls get
    // on the handle, then caches that first result so later calls return the same object. The
    // other five dependencies are built immediately, in argument order, every time get runs.
    return newInstance(DoubleCheck.lazy(onboardingOutBoundDelegateProvider), shoppingHubModelProvider.get(), analyticsProvider.get(), stateProvider.get(), offersTabFlagProvider.get(), offersTabEventDelegateProvider.get());
  }

  public static ShoppingHubOnboardingViewModel_Factory create(
      Provider<OnboardingOutBoundDelegate> onboardingOutBoundDelegateProvider,
      Provider<ShoppingHubModel> shoppingHubModelProvider,
      Provider<ShoppingHubAnalytics> analyticsProvider,
      Provider<SavedStateHandle> stateProvider,
      Provider<OffersTabFlag> offersTabFlagProvider,
      Provider<OffersTabEventDelegate> offersTabEventDelegateProvider) {
    return new ShoppingHubOnboardingViewModel_Factory(onboardingOutBoundDelegateProvider, shoppingHubModelProvider, analyticsProvider, stateProvider, offersTabFlagProvider, offersTabEventDelegateProvider);
  }

  /**
   * Takes the outbound delegate as a Lazy rather than as an instance, so direct callers must wrap
   * it themselves.
   */
  public static ShoppingHubOnboardingViewModel newInstance(
      Lazy<OnboardingOutBoundDelegate> onboardingOutBoundDelegate,
      ShoppingHubModel shoppingHubModel, ShoppingHubAnalytics analytics, SavedStateHandle state,
      OffersTabFlag offersTabFlag, OffersTabEventDelegate offersTabEventDelegate) {
    return new ShoppingHubOnboardingViewModel(onboardingOutBoundDelegate, shoppingHubModel, analytics, state, offersTabFlag, offersTabEventDelegate);
  }
}

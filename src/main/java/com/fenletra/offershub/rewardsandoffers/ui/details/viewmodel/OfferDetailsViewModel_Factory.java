/*
 * Builds OfferDetailsViewModel instances for Dagger. The constructor stores five Providers, and
 * each get() call pulls one value from each of them in constructor order and passes the values to
 * newInstance, which calls the view model constructor directly. create only wraps the providers,
 * so no dependency is resolved until get runs.
 */
package com.fenletra.offershub.rewardsandoffers.ui.details.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.offershub.rewardsandoffers.business.RewardsAndOffersModel;
import com.fenletra.offershub.rewardsandoffers.business.switches.RewardsAndOffersSwitch;
import com.fenletra.offershub.rewardsandoffers.ui.analytics.RewardsAndOffersAnalytics;
import com.fenletra.offershub.rewardsandoffers.ui.base.view.mapper.OfferDetailsMapper;

public final class OfferDetailsViewModel_Factory implements Factory<OfferDetailsViewModel> {
  private final Provider<SavedStateHandle> stateProvider;

  private final Provider<OfferDetailsMapper> offerDetailsMapperProvider;

  private final Provider<RewardsAndOffersModel> rewardsAndOffersModelProvider;

  private final Provider<RewardsAndOffersAnalytics> analyticsProvider;

  private final Provider<RewardsAndOffersSwitch> rewardsAndOffersSwitchProvider;

  public OfferDetailsViewModel_Factory(Provider<SavedStateHandle> stateProvider,
      Provider<OfferDetailsMapper> offerDetailsMapperProvider,
      Provider<RewardsAndOffersModel> rewardsAndOffersModelProvider,
      Provider<RewardsAndOffersAnalytics> analyticsProvider,
      Provider<RewardsAndOffersSwitch> rewardsAndOffersSwitchProvider) {
    this.stateProvider = stateProvider;
    this.offerDetailsMapperProvider = offerDetailsMapperProvider;
    this.rewardsAndOffersModelProvider = rewardsAndOffersModelProvider;
    this.analyticsProvider = analyticsProvider;
    this.rewardsAndOffersSwitchProvider = rewardsAndOffersSwitchProvider;
  }

  @Override
  public OfferDetailsViewModel get() {
    // Every call asks each provider again, so whether the same mapper, model, analytics or switch
    // object is reused depends on how those providers are scoped, not on this factory. The
    // argument order must match the OfferDetailsViewModel constructor.
    return newInstance(stateProvider.get(), offerDetailsMapperProvider.get(), rewardsAndOffersModelProvider.get(), analyticsProvider.get(), rewardsAndOffersSwitchProvider.get());
  }

  public static OfferDetailsViewModel_Factory create(Provider<SavedStateHandle> stateProvider,
      Provider<OfferDetailsMapper> offerDetailsMapperProvider,
      Provider<RewardsAndOffersModel> rewardsAndOffersModelProvider,
      Provider<RewardsAndOffersAnalytics> analyticsProvider,
      Provider<RewardsAndOffersSwitch> rewardsAndOffersSwitchProvider) {
    return new OfferDetailsViewModel_Factory(stateProvider, offerDetailsMapperProvider, rewardsAndOffersModelProvider, analyticsProvider, rewardsAndOffersSwitchProvider);
  }

  /**
   * Lets a caller that already holds the five dependencies build the view model without any
   * Provider. Only this method calls the constructor, so a change to the constructor's signature
   * needs this method and get updated together.
   */
  public static OfferDetailsViewModel newInstance(SavedStateHandle state,
      OfferDetailsMapper offerDetailsMapper, RewardsAndOffersModel rewardsAndOffersModel,
      RewardsAndOffersAnalytics analytics, RewardsAndOffersSwitch rewardsAndOffersSwitch) {
    return new OfferDetailsViewModel(state, offerDetailsMapper, rewardsAndOffersModel, analytics, rewardsAndOffersSwitch);
  }
}

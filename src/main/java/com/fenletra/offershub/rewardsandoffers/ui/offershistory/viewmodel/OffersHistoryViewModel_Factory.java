package com.fenletra.offershub.rewardsandoffers.ui.offershistory.viewmodel;

import di.Factory;
import di.Provider2;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.offershub.rewardsandoffers.business.RewardsAndOffersModel;
import com.fenletra.offershub.rewardsandoffers.business.switches.RewardsAndOffersSwitch;
import com.fenletra.offershub.rewardsandoffers.ui.analytics.RewardsAndOffersAnalytics;
import com.fenletra.offershub.rewardsandoffers.ui.base.view.mapper.OffersHistoryMapper;

/**
 * Builds an OffersHistoryViewModel from five providers; each get() call resolves every dependency
 * again, so scoping is decided by the providers passed in.
 */
public final class OffersHistoryViewModel_Factory implements Factory<OffersHistoryViewModel> {
  private final Provider2<SavedStateHandle> stateProvider;

  private final Provider2<RewardsAndOffersAnalytics> analyticsProvider;

  private final Provider2<RewardsAndOffersModel> rewardsAndOffersModelProvider;

  private final Provider2<OffersHistoryMapper> offersHistoryMapperProvider;

  private final Provider2<RewardsAndOffersSwitch> rewardsAndOffersSwitchProvider;

  /**
   * Holds the providers without resolving them, so no dependency is created until get() is called.
   */
  public OffersHistoryViewModel_Factory(
      Provider2<SavedStateHandle> stateProvider,
      Provider2<RewardsAndOffersAnalytics> analyticsProvider,
      Provider2<RewardsAndOffersModel> rewardsAndOffersModelProvider,
      Provider2<OffersHistoryMapper> offersHistoryMapperProvider,
      Provider2<RewardsAndOffersSwitch> rewardsAndOffersSwitchProvider) {
    this.stateProvider = stateProvider;
    this.analyticsProvider = analyticsProvider;
    this.rewardsAndOffersModelProvider = rewardsAndOffersModelProvider;
    this.offersHistoryMapperProvider = offersHistoryMapperProvider;
    this.rewardsAndOffersSwitchProvider = rewardsAndOffersSwitchProvider;
  }

  @Override
  public OffersHistoryViewModel get() {
    // Providers are read in constructor-parameter order; reordering here must match the
    // OffersHistoryViewModel constructor, since two providers of different types cannot be swapped
    // silently but same-typed ones could.
    return newInstance(
        stateProvider.get(),
        analyticsProvider.get(),
        rewardsAndOffersModelProvider.get(),
        offersHistoryMapperProvider.get(),
        rewardsAndOffersSwitchProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, kept so callers need not reference the
   * constructor directly.
   */
  public static OffersHistoryViewModel_Factory create(
      Provider2<SavedStateHandle> stateProvider,
      Provider2<RewardsAndOffersAnalytics> analyticsProvider,
      Provider2<RewardsAndOffersModel> rewardsAndOffersModelProvider,
      Provider2<OffersHistoryMapper> offersHistoryMapperProvider,
      Provider2<RewardsAndOffersSwitch> rewardsAndOffersSwitchProvider) {
    return new OffersHistoryViewModel_Factory(
        stateProvider,
        analyticsProvider,
        rewardsAndOffersModelProvider,
        offersHistoryMapperProvider,
        rewardsAndOffersSwitchProvider);
  }

  /**
   * Lets callers that already hold resolved dependencies build the view model without providers.
   */
  public static OffersHistoryViewModel newInstance(
      SavedStateHandle state,
      RewardsAndOffersAnalytics analytics,
      RewardsAndOffersModel rewardsAndOffersModel,
      OffersHistoryMapper offersHistoryMapper,
      RewardsAndOffersSwitch rewardsAndOffersSwitch) {
    return new OffersHistoryViewModel(
        state, analytics, rewardsAndOffersModel, offersHistoryMapper, rewardsAndOffersSwitch);
  }
}

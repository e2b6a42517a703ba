/*
 * Builds OffersHistoryViewModel instances for Dagger from five providers held by the factory.
 * create wraps the providers in a factory. On every call, get pulls one value from each provider
 * and hands them to newInstance, which passes them straight to the view model constructor. The
 * factory keeps no state besides the providers, so each get call yields a new view model built
 * from whatever the providers return at that moment.
 */
package com.fenletra.offershub.rewardsandoffers.ui.offershistory.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.offershub.rewardsandoffers.business.RewardsAndOffersModel;
import com.fenletra.offershub.rewardsandoffers.business.switches.RewardsAndOffersSwitch;
import com.fenletra.offershub.rewardsandoffers.ui.analytics.RewardsAndOffersAnalytics;
import com.fenletra.offershub.rewardsandoffers.ui.base.view.mapper.OffersHistoryMapper;

public final class OffersHistoryViewModel_Factory implements Factory<OffersHistoryViewModel> {
  /**
   * The SavedStateHandle provider is read only inside get, never at construction, so the handle is
   * resolved separately for each view model built.
   */
  private final Provider<SavedStateHandle> stateProvider;

  private final Provider<RewardsAndOffersAnalytics> analyticsProvider;

  private final Provider<RewardsAndOffersModel> rewardsAndOffersModelProvider;

  private final Provider<OffersHistoryMapper> offersHistoryMapperProvider;

  private final Provider<RewardsAndOffersSwitch> rewardsAndOffersSwitchProvider;

  public OffersHistoryViewModel_Factory(
      Provider<SavedStateHandle> stateProvider,
      Provider<RewardsAndOffersAnalytics> analyticsProvider,
      Provider<RewardsAndOffersModel> rewardsAndOffersModelProvider,
      Provider<OffersHistoryMapper> offersHistoryMapperProvider,
      Provider<RewardsAndOffersSwitch> rewardsAndOffersSwitchProvider) {
    this.stateProvider = stateProvider;
    this.analyticsProvider = analyticsProvider;
    this.rewardsAndOffersModelProvider = rewardsAndOffersModelProvider;
    this.offersHistoryMapperProvider = offersHistoryMapperProvider;
    this.rewardsAndOffersSwitchProvider = rewardsAndOffersSwitchProvider;
  }

  @Override
  public OffersHistoryViewModel get() {
    // Providers are read in the constructor's parameter order, and newInstance forwards them
    // positionally. Any change to the OffersHistoryViewModel constructor signature must be
    // mirrored here, in create and in newInstance.
    return newInstance(
        stateProvider.get(),
        analyticsProvider.get(),
        rewardsAndOffersModelProvider.get(),
        offersHistoryMapperProvider.get(),
        rewardsAndOffersSwitchProvider.get());
  }

  public static OffersHistoryViewModel_Factory create(
      Provider<SavedStateHandle> stateProvider,
      Provider<RewardsAndOffersAnalytics> analyticsProvider,
      Provider<RewardsAndOffersModel> rewardsAndOffersModelProvider,
      Provider<OffersHistoryMapper> offersHistoryMapperProvider,
      Provider<RewardsAndOffersSwitch> rewardsAndOffersSwitchProvider) {
    return new OffersHistoryViewModel_Factory(
        stateProvider,
        analyticsProvider,
        rewardsAndOffersModelProvider,
        offersHistoryMapperProvider,
        rewardsAndOffersSwitchProvider);
  }

  /**
   * Static, so code that already holds the five dependencies can build the view model without
   * wrapping them in providers. The arguments pass through unchanged, with no checks here.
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

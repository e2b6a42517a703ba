/*
 * Builds ActivationConfirmationViewModel for dependency injection from four providers: a
 * SavedStateHandle, the rewards and offers model, analytics and an offer-details mapper. The
 * injector first makes a factory through create, which keeps the providers. Each get then asks
 * every provider for a value and passes the four values, in constructor order, to newInstance.
 */
package com.fenletra.offershub.rewardsandoffers.ui.confirmation.rewards.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.offershub.rewardsandoffers.business.RewardsAndOffersModel;
import com.fenletra.offershub.rewardsandoffers.ui.analytics.RewardsAndOffersAnalytics;
import com.fenletra.offershub.rewardsandoffers.ui.base.view.mapper.OfferDetailsMapper;

public final class ActivationConfirmationViewModel_Factory implements Factory<ActivationConfirmationViewModel> {
  /**
   * Providers are kept instead of their values, so each get call asks them again. Whether that
   * yields a new or a shared object depends on each provider's binding.
   */
  private final Provider<SavedStateHandle> stateProvider;

  private final Provider<RewardsAndOffersModel> rewardsAndOffersModelProvider;

  private final Provider<RewardsAndOffersAnalytics> analyticsProvider;

  private final Provider<OfferDetailsMapper> offerDetailsMapperProvider;

  public ActivationConfirmationViewModel_Factory(Provider<SavedStateHandle> stateProvider,
      Provider<RewardsAndOffersModel> rewardsAndOffersModelProvider,
      Provider<RewardsAndOffersAnalytics> analyticsProvider,
      Provider<OfferDetailsMapper> offerDetailsMapperProvider) {
    this.stateProvider = stateProvider;
    this.rewardsAndOffersModelProvider = rewardsAndOffersModelProvider;
    this.analyticsProvider = analyticsProvider;
    this.offerDetailsMapperProvider = offerDetailsMapperProvider;
  }

  @Override
  public ActivationConfirmationViewModel get() {
    return newInstance(stateProvider.get(), rewardsAndOffersModelProvider.get(), analyticsProvider.get(), offerDetailsMapperProvider.get());
  }

  public static ActivationConfirmationViewModel_Factory create(
      Provider<SavedStateHandle> stateProvider,
      Provider<RewardsAndOffersModel> rewardsAndOffersModelProvider,
      Provider<RewardsAndOffersAnalytics> analyticsProvider,
      Provider<OfferDetailsMapper> offerDetailsMapperProvider) {
    return new ActivationConfirmationViewModel_Factory(stateProvider, rewardsAndOffersModelProvider, analyticsProvider, offerDetailsMapperProvider);
  }

  /**
   * Static, so a view model can be built from ready values without any providers.
   */
  public static ActivationConfirmationViewModel newInstance(SavedStateHandle state,
      RewardsAndOffersModel rewardsAndOffersModel, RewardsAndOffersAnalytics analytics,
      OfferDetailsMapper offerDetailsMapper) {
    return new ActivationConfirmationViewModel(state, rewardsAndOffersModel, analytics, offerDetailsMapper);
  }
}

/*
 * Builds RewardsDetailsViewModel instances for Dagger. The constructor stores four Providers, and
 * each get() call pulls one value from each of them in constructor order and hands the values to
 * newInstance. create only wraps the providers and resolves nothing until get runs. Unlike the
 * offer details factory, it takes no switch dependency.
 */
package com.fenletra.offershub.rewardsandoffers.ui.details.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.offershub.rewardsandoffers.business.RewardsAndOffersModel;
import com.fenletra.offershub.rewardsandoffers.ui.analytics.RewardsAndOffersAnalytics;
import com.fenletra.offershub.rewardsandoffers.ui.base.view.mapper.OfferDetailsMapper;

public final class RewardsDetailsViewModel_Factory implements Factory<RewardsDetailsViewModel> {
  private final Provider<SavedStateHandle> stateProvider;

  private final Provider<OfferDetailsMapper> offerDetailsMapperProvider;

  private final Provider<RewardsAndOffersModel> rewardsAndOffersModelProvider;

  private final Provider<RewardsAndOffersAnalytics> analyticsProvider;

  public RewardsDetailsViewModel_Factory(Provider<SavedStateHandle> stateProvider,
      Provider<OfferDetailsMapper> offerDetailsMapperProvider,
      Provider<RewardsAndOffersModel> rewardsAndOffersModelProvider,
      Provider<RewardsAndOffersAnalytics> analyticsProvider) {
    this.stateProvider = stateProvider;
    this.offerDetailsMapperProvider = offerDetailsMapperProvider;
    this.rewardsAndOffersModelProvider = rewardsAndOffersModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public RewardsDetailsViewModel get() {
    // Every call fetches every dependency anew, so reuse across view models depends only on how
    // each provider is scoped. The argument order must match the RewardsDetailsViewModel
    // constructor.
    return newInstance(stateProvider.get(), offerDetailsMapperProvider.get(), rewardsAndOffersModelProvider.get(), analyticsProvider.get());
  }

  public static RewardsDetailsViewModel_Factory create(Provider<SavedStateHandle> stateProvider,
      Provider<OfferDetailsMapper> offerDetailsMapperProvider,
      Provider<RewardsAndOffersModel> rewardsAndOffersModelProvider,
      Provider<RewardsAndOffersAnalytics> analyticsProvider) {
    return new RewardsDetailsViewModel_Factory(stateProvider, offerDetailsMapperProvider, rewardsAndOffersModelProvider, analyticsProvider);
  }

  /**
   * Only this method calls the constructor, so a change to the constructor's parameters needs this
   * method, get and create updated together.
   */
  public static RewardsDetailsViewModel newInstance(SavedStateHandle state,
      OfferDetailsMapper offerDetailsMapper, RewardsAndOffersModel rewardsAndOffersModel,
      RewardsAndOffersAnalytics analytics) {
    return new RewardsDetailsViewModel(state, offerDetailsMapper, rewardsAndOffersModel, analytics);
  }
}

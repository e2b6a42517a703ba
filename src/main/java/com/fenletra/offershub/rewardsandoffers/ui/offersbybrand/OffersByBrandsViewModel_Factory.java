/*
 * Builds OffersByBrandsViewModel for Dagger from seven providers: a SavedStateHandle, an
 * OffersHubOutboundDelegate, a YelloModel, a RewardsAndOffersModel, an OffersMapper,
 * RewardsAndOffersAnalytics and a CEEFeedbackDelegate. The constructor or create stores the
 * providers once. Each get() then resolves them in the view model's constructor-parameter order
 * and passes the values to newInstance. OffersByBrandsViewModel_HiltModules binds the resulting
 * view model into Hilt's view-model map under its class key.
 */
package com.fenletra.offershub.rewardsandoffers.ui.offersbybrand;

import dagger.internal.Factory;
import dagger.internal.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.offershub.rewardsandoffers.business.RewardsAndOffersModel;
import com.fenletra.offershub.rewardsandoffers.ui.analytics.RewardsAndOffersAnalytics;
import com.fenletra.offershub.rewardsandoffers.ui.base.view.mapper.OffersMapper;
import com.fenletra.offershub.rewardsandoffers.ui.delegate.CEEFeedbackDelegate;
import com.fenletra.offershub.rewardsandoffers.ui.nav.OffersHubOutboundDelegate;
import com.fenletra.yello.business.YelloModel;

public final class OffersByBrandsViewModel_Factory implements Factory<OffersByBrandsViewModel> {
  private final Provider<SavedStateHandle> stateProvider;

  private final Provider<OffersHubOutboundDelegate> navDelegateProvider;

  private final Provider<YelloModel> yelloModelProvider;

  private final Provider<RewardsAndOffersModel> rewardsAndOffersModelProvider;

  private final Provider<OffersMapper> offersMapperProvider;

  private final Provider<RewardsAndOffersAnalytics> analyticsProvider;

  private final Provider<CEEFeedbackDelegate> ceeFeedbackDelegateProvider;

  public OffersByBrandsViewModel_Factory(Provider<SavedStateHandle> stateProvider,
      Provider<OffersHubOutboundDelegate> navDelegateProvider,
      Provider<YelloModel> yelloModelProvider,
      Provider<RewardsAndOffersModel> rewardsAndOffersModelProvider,
      Provider<OffersMapper> offersMapperProvider,
      Provider<RewardsAndOffersAnalytics> analyticsProvider,
      Provider<CEEFeedbackDelegate> ceeFeedbackDelegateProvider) {
    this.stateProvider = stateProvider;
    this.navDelegateProvider = navDelegateProvider;
    this.yelloModelProvider = yelloModelProvider;
    this.rewardsAndOffersModelProvider = rewardsAndOffersModelProvider;
    this.offersMapperProvider = offersMapperProvider;
    this.analyticsProvider = analyticsProvider;
    this.ceeFeedbackDelegateProvider = ceeFeedbackDelegateProvider;
  }

  @Override
  public OffersByBrandsViewModel get() {
    // Every provider is asked again on each call and no view model is held here, so each get()
    // returns a new OffersByBrandsViewModel built from whatever the providers hand out at that
    // moment.
    return newInstance(stateProvider.get(), navDelegateProvider.get(), yelloModelProvider.get(), rewardsAndOffersModelProvider.get(), offersMapperProvider.get(), analyticsProvider.get(), ceeFeedbackDelegateProvider.get());
  }

  /**
   * Static entry point that does the same thing as the public constructor: it only stores the
   * seven providers and resolves none of them yet.
   */
  public static OffersByBrandsViewModel_Factory create(
      Provider<SavedStateHandle> stateProvider,
      Provider<OffersHubOutboundDelegate> navDelegateProvider,
      Provider<YelloModel> yelloModelProvider,
      Provider<RewardsAndOffersModel> rewardsAndOffersModelProvider,
      Provider<OffersMapper> offersMapperProvider,
      Provider<RewardsAndOffersAnalytics> analyticsProvider,
      Provider<CEEFeedbackDelegate> ceeFeedbackDelegateProvider) {
    return new OffersByBrandsViewModel_Factory(stateProvider, navDelegateProvider, yelloModelProvider, rewardsAndOffersModelProvider, offersMapperProvider, analyticsProvider, ceeFeedbackDelegateProvider);
  }

  /**
   * This is the only place the view model's constructor is called. A change to that constructor's
   * parameters must be matched here, in get(), in create and in this factory's fields.
   */
  public static OffersByBrandsViewModel newInstance(SavedStateHandle state,
      OffersHubOutboundDelegate navDelegate, YelloModel yelloModel,
      RewardsAndOffersModel rewardsAndOffersModel, OffersMapper offersMapper,
      RewardsAndOffersAnalytics analytics, CEEFeedbackDelegate ceeFeedbackDelegate) {
    return new OffersByBrandsViewModel(state, navDelegate, yelloModel, rewardsAndOffersModel, offersMapper, analytics, ceeFeedbackDelegate);
  }
}

/*
 * Builds RewardsAndOffersViewModel instances for Dagger from thirteen providers. The constructor
 * only stores the providers. get resolves each provider once per call and passes the values in a
 * fixed order to newInstance, which forwards them to the view model constructor. create is a
 * static wrapper around the constructor, and newInstance lets a caller build the view model from
 * values it already holds.
 */
package com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.viewmodel;

import dagger.internal.Factory;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.fenletra.offershub.flag.OffersByBrandFlag;
import com.fenletra.offershub.flag.OffersHubNonTabLumenFlag;
import com.fenletra.offershub.flag.OffersTabFlag;
import com.fenletra.offershub.rewardsandoffers.business.RewardsAndOffersModel;
import com.fenletra.offershub.rewardsandoffers.business.switches.RewardsAndOffersSwitch;
import com.fenletra.offershub.rewardsandoffers.ui.analytics.RewardsAndOffersAnalytics;
import com.fenletra.offershub.rewardsandoffers.ui.base.view.mapper.OffersMapper;
import com.fenletra.offershub.rewardsandoffers.ui.delegate.CEEFeedbackDelegate;
import com.fenletra.offershub.rewardsandoffers.ui.nav.OffersHubOutboundDelegate;
import com.fenletra.offershub.util.network.NetworkStatusDelegate;
import com.fenletra.tools.contentmanagement.ContentPlaceholdersManager;
import com.fenletra.yello.business.YelloModel;

public final class RewardsAndOffersViewModel_Factory implements Factory<RewardsAndOffersViewModel> {
  /**
   * Yields the SavedStateHandle, which is the first argument passed to the view model.
   */
  private final Provider<SavedStateHandle> stateProvider;

  private final Provider<OffersMapper> offersMapperProvider;

  private final Provider<RewardsAndOffersModel> rewardsAndOffersModelProvider;

  private final Provider<RewardsAndOffersAnalytics> analyticsProvider;

  private final Provider<ContentPlaceholdersManager> contentPlaceholdersManagerProvider;

  private final Provider<RewardsAndOffersSwitch> rewardsAndOffersSwitchProvider;

  /**
   * This flag and the offers-tab and offers-by-brand flags are resolved on each get call. They
   * become the 7th, 8th and 11th constructor arguments.
   */
  private final Provider<OffersHubNonTabLumenFlag> nonTabLumenFlagProvider;

  private final Provider<OffersTabFlag> offersTabFlagProvider;

  private final Provider<YelloModel> yelloModelProvider;

  private final Provider<NetworkStatusDelegate> networkStatusDelegateProvider;

  private final Provider<OffersByBrandFlag> offersByBrandFlagProvider;

  /**
   * This provider is resolved in get like all the others, so the view model receives an
   * OffersHubOutboundDelegate instance rather than a provider.
   */
  private final Provider<OffersHubOutboundDelegate> lazyOffersHubOutboundDelegateProvider;

  private final Provider<CEEFeedbackDelegate> ceeDelegateProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is created until get runs.
   * The argument order matches create.
   */
  public RewardsAndOffersViewModel_Factory(Provider<SavedStateHandle> stateProvider,
      Provider<OffersMapper> offersMapperProvider,
      Provider<RewardsAndOffersModel> rewardsAndOffersModelProvider,
      Provider<RewardsAndOffersAnalytics> analyticsProvider,
      Provider<ContentPlaceholdersManager> contentPlaceholdersManagerProvider,
      Provider<RewardsAndOffersSwitch> rewardsAndOffersSwitchProvider,
      Provider<OffersHubNonTabLumenFlag> nonTabLumenFlagProvider,
      Provider<OffersTabFlag> offersTabFlagProvider, Provider<YelloModel> yelloModelProvider,
      Provider<NetworkStatusDelegate> networkStatusDelegateProvider,
      Provider<OffersByBrandFlag> offersByBrandFlagProvider,
      Provider<OffersHubOutboundDelegate> lazyOffersHubOutboundDelegateProvider,
      Provider<CEEFeedbackDelegate> ceeDelegateProvider) {
    this.stateProvider = stateProvider;
    this.offersMapperProvider = offersMapperProvider;
    this.rewardsAndOffersModelProvider = rewardsAndOffersModelProvider;
    this.analyticsProvider = analyticsProvider;
    this.contentPlaceholdersManagerProvider = contentPlaceholdersManagerProvider;
    this.rewardsAndOffersSwitchProvider = rewardsAndOffersSwitchProvider;
    this.nonTabLumenFlagProvider = nonTabLumenFlagProvider;
    this.offersTabFlagProvider = offersTabFlagProvider;
    this.yelloModelProvider = yelloModelProvider;
    this.networkStatusDelegateProvider = networkStatusDelegateProvider;
    this.offersByBrandFlagProvider = offersByBrandFlagProvider;
    this.lazyOffersHubOutboundDelegateProvider = lazyOffersHubOutboundDelegateProvider;
    this.ceeDelegateProvider = ceeDelegateProvider;
  }

  @Override
  public RewardsAndOffersViewModel get() {
    // Each provider is called exactly once, in parameter order. If any provider throws, no view
    // model is built, and the providers called before it may already have created objects.
    return newInstance(stateProvider.get(), offersMapperProvider.get(), rewardsAndOffersModelProvider.get(), analyticsProvider.get(), contentPlaceholdersManagerProvider.get(), rewardsAndOffersSwitchProvider.get(), nonTabLumenFlagProvider.get(), offersTabFlagProvider.get(), yelloModelProvider.get(), networkStatusDelegateProvider.get(), offersByBrandFlagProvider.get(), lazyOffersHubOutboundDelegateProvider.get(), ceeDelegateProvider.get());
  }

  /**
   * Static entry point that matches the constructor argument for argument.
   */
  public static RewardsAndOffersViewModel_Factory create(Provider<SavedStateHandle> stateProvider,
      Provider<OffersMapper> offersMapperProvider,
      Provider<RewardsAndOffersModel> rewardsAndOffersModelProvider,
      Provider<RewardsAndOffersAnalytics> analyticsProvider,
      Provider<ContentPlaceholdersManager> contentPlaceholdersManagerProvider,
      Provider<RewardsAndOffersSwitch> rewardsAndOffersSwitchProvider,
      Provider<OffersHubNonTabLumenFlag> nonTabLumenFlagProvider,
      Provider<OffersTabFlag> offersTabFlagProvider, Provider<YelloModel> yelloModelProvider,
      Provider<NetworkStatusDelegate> networkStatusDelegateProvider,
      Provider<OffersByBrandFlag> offersByBrandFlagProvider,
      Provider<OffersHubOutboundDelegate> lazyOffersHubOutboundDelegateProvider,
      Provider<CEEFeedbackDelegate> ceeDelegateProvider) {
    return new RewardsAndOffersViewModel_Factory(stateProvider, offersMapperProvider, rewardsAndOffersModelProvider, analyticsProvider, contentPlaceholdersManagerProvider, rewardsAndOffersSwitchProvider, nonTabLumenFlagProvider, offersTabFlagProvider, yelloModelProvider, networkStatusDelegateProvider, offersByBrandFlagProvider, lazyOffersHubOutboundDelegateProvider, ceeDelegateProvider);
  }

  /**
   * Bypasses the providers: the thirteen values go straight to the constructor in the same order.
   */
  public static RewardsAndOffersViewModel newInstance(SavedStateHandle state,
      OffersMapper offersMapper, RewardsAndOffersModel rewardsAndOffersModel,
      RewardsAndOffersAnalytics rewardsandOffersAnalytics,
      ContentPlaceholdersManager contentPlaceholdersManager,
      RewardsAndOffersSwitch rewardsAndOffersSwitch, OffersHubNonTabLumenFlag nonTabLumenFlag,
      OffersTabFlag offersTabFlag, YelloModel yelloModel,
      NetworkStatusDelegate networkStatusDelegate, OffersByBrandFlag offersByBrandFlag,
      OffersHubOutboundDelegate lazyOffersHubOutboundDelegate,
      CEEFeedbackDelegate ceeFeedbackDelegate) {
    return new RewardsAndOffersViewModel(state, offersMapper, rewardsAndOffersModel, rewardsandOffersAnalytics, contentPlaceholdersManager, rewardsAndOffersSwitch, nonTabLumenFlag, offersTabFlag, yelloModel, networkStatusDelegate, offersByBrandFlag, lazyOffersHubOutboundDelegate, ceeFeedbackDelegate);
  }
}

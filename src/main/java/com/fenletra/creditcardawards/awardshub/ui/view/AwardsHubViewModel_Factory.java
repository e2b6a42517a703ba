package com.fenletra.creditcardawards.awardshub.ui.view;

import RequiredModules.Provider2;

import com.fenletra.creditcardawards.awardshub.business.AwardsHubModel;
import com.fenletra.creditcardawards.awardshub.ui.viewcontainer.AwardsHubViewContainer;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider;

/**
 * Not a Factory: get needs a screenReferrer for each call, so it is reached through
 * AwardsHubViewModelFactory_Impl.
 */
public final class AwardsHubViewModel_Factory {
  private final Provider2<CoroutinesDispatcherProvider> dispatcherProvider;

  private final Provider2<Analytics> analyticsProvider;

  private final Provider2<AwardsHubModel> awardsHubModelProvider;

  private final Provider2<AwardsHubViewContainer> viewContainerProvider;

  public AwardsHubViewModel_Factory(Provider2<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider2<Analytics> analyticsProvider, Provider2<AwardsHubModel> awardsHubModelProvider,
      Provider2<AwardsHubViewContainer> viewContainerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.analyticsProvider = analyticsProvider;
    this.awardsHubModelProvider = awardsHubModelProvider;
    this.viewContainerProvider = viewContainerProvider;
  }

  /**
   * Every call builds a new AwardsHubViewModel with fresh provider lookups; screenReferrer is
   * passed through unchanged, null included.
   */
  public AwardsHubViewModel get(String screenReferrer) {
    return newInstance(dispatcherProvider.get(), analyticsProvider.get(), awardsHubModelProvider.get(), viewContainerProvider.get(), screenReferrer);
  }

  public static AwardsHubViewModel_Factory create(
      Provider2<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider2<Analytics> analyticsProvider, Provider2<AwardsHubModel> awardsHubModelProvider,
      Provider2<AwardsHubViewContainer> viewContainerProvider) {
    return new AwardsHubViewModel_Factory(dispatcherProvider, analyticsProvider, awardsHubModelProvider, viewContainerProvider);
  }

  /**
   * Argument order must match the AwardsHubViewModel constructor, with screenReferrer last.
   */
  public static AwardsHubViewModel newInstance(CoroutinesDispatcherProvider dispatcherProvider,
      Analytics analytics, AwardsHubModel awardsHubModel, AwardsHubViewContainer viewContainer,
      String screenReferrer) {
    return new AwardsHubViewModel(dispatcherProvider, analytics, awardsHubModel, viewContainer, screenReferrer);
  }
}

/*
 * Builds AwardsHubViewModel objects by mixing four injected dependencies with a screen referrer
 * supplied by the caller. It does not implement Factory, because the referrer cannot come from the
 * graph. AwardsHubViewModelFactory_Impl calls get with the referrer, and get reads the providers
 * before handing everything to newInstance.
 */
package com.fenletra.creditcardawards.awardshub.ui.view;

import dagger.internal.Provider;

import com.fenletra.creditcardawards.awardshub.business.AwardsHubModel;
import com.fenletra.creditcardawards.awardshub.ui.viewcontainer.AwardsHubViewContainer;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider;

public final class AwardsHubViewModel_Factory {
  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<AwardsHubModel> awardsHubModelProvider;

  private final Provider<AwardsHubViewContainer> viewContainerProvider;

  public AwardsHubViewModel_Factory(Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<Analytics> analyticsProvider, Provider<AwardsHubModel> awardsHubModelProvider,
      Provider<AwardsHubViewContainer> viewContainerProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.analyticsProvider = analyticsProvider;
    this.awardsHubModelProvider = awardsHubModelProvider;
    this.viewContainerProvider = viewContainerProvider;
  }

  /**
   * Every call reads the dispatcher, analytics, model and view container providers again. Two view
   * models built with different referrers get whatever instances those providers return at that
   * moment.
   */
  public AwardsHubViewModel get(String screenReferrer) {
    return newInstance(dispatcherProvider.get(), analyticsProvider.get(), awardsHubModelProvider.get(), viewContainerProvider.get(), screenReferrer);
  }

  public static AwardsHubViewModel_Factory create(
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<Analytics> analyticsProvider, Provider<AwardsHubModel> awardsHubModelProvider,
      Provider<AwardsHubViewContainer> viewContainerProvider) {
    return new AwardsHubViewModel_Factory(dispatcherProvider, analyticsProvider, awardsHubModelProvider, viewContainerProvider);
  }

  /**
   * Argument order must match the AwardsHubViewModel constructor. The referrer comes last and is
   * passed without checks, so null reaches the constructor as given.
   */
  public static AwardsHubViewModel newInstance(CoroutinesDispatcherProvider dispatcherProvider,
      Analytics analytics, AwardsHubModel awardsHubModel, AwardsHubViewContainer viewContainer,
      String screenReferrer) {
    return new AwardsHubViewModel(dispatcherProvider, analytics, awardsHubModel, viewContainer, screenReferrer);
  }
}

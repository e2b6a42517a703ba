/*
 * Builds AwardsHubUpLiftViewModel objects by combining injected dependencies with an account id
 * passed in by the caller. The constructor only stores the five providers; none is read until get
 * runs. Each view model therefore gets whatever the providers hand out at that moment, which can
 * be new or shared objects depending on how they are bound. newInstance is the plain constructor
 * call and needs no providers.
 */
package com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.viewmodel;

import javax.inject.Provider;

import com.fenletra.creditcardawards.awardshub.business.AwardsHubModel;
import com.fenletra.creditcardawards.awardshub.business.featureflagging.AwardsHubUpliftSwitch;
import com.fenletra.creditcardawards.awardshub.ui.awardshubuplift.mapper.AwardsHubViewMapper;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.netbank.core.coroutines.CoroutinesDispatcherProvider;

public final class AwardsHubUpLiftViewModel_Factory {
  /**
   * The factory keeps providers rather than resolved objects so that resolution waits until get.
   * Building the factory itself creates no dependency.
   */
  private final Provider<CoroutinesDispatcherProvider> dispatcherProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<AwardsHubModel> awardsHubModelProvider;

  private final Provider<AwardsHubViewMapper> mapperProvider;

  private final Provider<AwardsHubUpliftSwitch> awardsHubUpliftSwitchProvider;

  public AwardsHubUpLiftViewModel_Factory(
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<Analytics> analyticsProvider, Provider<AwardsHubModel> awardsHubModelProvider,
      Provider<AwardsHubViewMapper> mapperProvider,
      Provider<AwardsHubUpliftSwitch> awardsHubUpliftSwitchProvider) {
    this.dispatcherProvider = dispatcherProvider;
    this.analyticsProvider = analyticsProvider;
    this.awardsHubModelProvider = awardsHubModelProvider;
    this.mapperProvider = mapperProvider;
    this.awardsHubUpliftSwitchProvider = awardsHubUpliftSwitchProvider;
  }

  /**
   * Static twin of the constructor, with no extra checks and no caching.
   */
  public static AwardsHubUpLiftViewModel_Factory create(
      Provider<CoroutinesDispatcherProvider> dispatcherProvider,
      Provider<Analytics> analyticsProvider, Provider<AwardsHubModel> awardsHubModelProvider,
      Provider<AwardsHubViewMapper> mapperProvider,
      Provider<AwardsHubUpliftSwitch> awardsHubUpliftSwitchProvider) {
    return new AwardsHubUpLiftViewModel_Factory(dispatcherProvider, analyticsProvider,
        awardsHubModelProvider, mapperProvider, awardsHubUpliftSwitchProvider);
  }

  /**
   * The argument order follows the view model constructor, with accountId last, and the values are
   * passed through unchanged.
   */
  public static AwardsHubUpLiftViewModel newInstance(CoroutinesDispatcherProvider dispatcherProvider,
      Analytics analytics, AwardsHubModel awardsHubModel, AwardsHubViewMapper mapper,
      AwardsHubUpliftSwitch awardsHubUpliftSwitch, String accountId) {
    return new AwardsHubUpLiftViewModel(dispatcherProvider, analytics, awardsHubModel, mapper, awardsHubUpliftSwitch, accountId);
  }

  /**
   * Resolves all five providers on every call, in field order (dispatcher, analytics, model,
   * mapper, switch). accountId is then forwarded as given, and the method makes no null check on
   * it.
   */
  public AwardsHubUpLiftViewModel get(String accountId) {
    return newInstance(dispatcherProvider.get(), analyticsProvider.get(), awardsHubModelProvider.get(), mapperProvider.get(), awardsHubUpliftSwitchProvider.get(), accountId);
  }
}

/*
 * Builds PointsBoostViewModel for injection from seven providers: fragment arguments, two feature
 * switches, a view mapper, a celebration content model, an accounts model and the points boost
 * analytics. get() asks each provider for a value and passes the values in a fixed order to
 * newInstance, which calls the constructor. create() and the constructor only store the providers,
 * so no dependency is resolved until get() runs.
 */
package com.fenletra.creditcardawards.pointsboost.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.creditcardawards.awardshub.business.featureflagging.AwardsHubUpliftSwitch;
import com.fenletra.creditcardawards.pointsboost.business.model.AwardsPointsBoosterCelebrationModel;
import com.fenletra.creditcardawards.pointsboost.ui.AwardsHubPointsBoosterCelebrationSwitch;
import com.fenletra.creditcardawards.pointsboost.ui.PointsBoostFragmentArgs;
import com.fenletra.creditcardawards.pointsboost.ui.analytics.PointsBoostAnalytics;
import com.fenletra.creditcardawards.pointsboost.ui.mapper.PointsBoostViewMapper;

public final class PointsBoostViewModel_Factory implements Factory<PointsBoostViewModel> {
  private final Provider<PointsBoostFragmentArgs> argumentsProvider;

  private final Provider<AwardsHubUpliftSwitch> awardsHubSwitchProvider;

  private final Provider<AwardsHubPointsBoosterCelebrationSwitch> pointsBoosterCelebrationSwitchProvider;

  private final Provider<PointsBoostViewMapper> mapperProvider;

  /**
   * Kept as a provider, like the other fields, so the content model is obtained only when get()
   * runs.
   */
  private final Provider<AwardsPointsBoosterCelebrationModel> contentModelProvider;

  private final Provider<AccountsModel> accountsModelProvider;

  private final Provider<PointsBoostAnalytics> analyticsProvider;

  @Override
  public PointsBoostViewModel get() {
    // Each call resolves all seven providers again and builds a new view model; this factory
    // caches neither the dependencies nor the result.
    return newInstance(argumentsProvider.get(), awardsHubSwitchProvider.get(), pointsBoosterCelebrationSwitchProvider.get(), mapperProvider.get(), contentModelProvider.get(), accountsModelProvider.get(), analyticsProvider.get());
  }

  /**
   * Stores the providers without calling them, so no dependency is created before a view model is
   * actually requested.
   */
  public PointsBoostViewModel_Factory(Provider<PointsBoostFragmentArgs> argumentsProvider,
      Provider<AwardsHubUpliftSwitch> awardsHubSwitchProvider,
      Provider<AwardsHubPointsBoosterCelebrationSwitch> pointsBoosterCelebrationSwitchProvider,
      Provider<PointsBoostViewMapper> mapperProvider,
      Provider<AwardsPointsBoosterCelebrationModel> contentModelProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<PointsBoostAnalytics> analyticsProvider) {
    this.argumentsProvider = argumentsProvider;
    this.awardsHubSwitchProvider = awardsHubSwitchProvider;
    this.pointsBoosterCelebrationSwitchProvider = pointsBoosterCelebrationSwitchProvider;
    this.mapperProvider = mapperProvider;
    this.contentModelProvider = contentModelProvider;
    this.accountsModelProvider = accountsModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static entry point with the same parameter order as the constructor. It only wraps the
   * providers and resolves nothing.
   */
  public static PointsBoostViewModel_Factory create(
      Provider<PointsBoostFragmentArgs> argumentsProvider,
      Provider<AwardsHubUpliftSwitch> awardsHubSwitchProvider,
      Provider<AwardsHubPointsBoosterCelebrationSwitch> pointsBoosterCelebrationSwitchProvider,
      Provider<PointsBoostViewMapper> mapperProvider,
      Provider<AwardsPointsBoosterCelebrationModel> contentModelProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<PointsBoostAnalytics> analyticsProvider) {
    return new PointsBoostViewModel_Factory(argumentsProvider, awardsHubSwitchProvider, pointsBoosterCelebrationSwitchProvider, mapperProvider, contentModelProvider, accountsModelProvider, analyticsProvider);
  }

  /**
   * Lets callers build the view model from values they have already resolved, with no providers
   * involved. get() also goes through here, so a change to the constructor's parameters must be
   * matched here and in the provider fields.
   */
  public static PointsBoostViewModel newInstance(PointsBoostFragmentArgs arguments,
      AwardsHubUpliftSwitch awardsHubSwitch,
      AwardsHubPointsBoosterCelebrationSwitch pointsBoosterCelebrationSwitch,
      PointsBoostViewMapper mapper, AwardsPointsBoosterCelebrationModel contentModel,
      AccountsModel accountsModel, PointsBoostAnalytics analytics) {
    return new PointsBoostViewModel(arguments, awardsHubSwitch, pointsBoosterCelebrationSwitch, mapper, contentModel, accountsModel, analytics);
  }
}

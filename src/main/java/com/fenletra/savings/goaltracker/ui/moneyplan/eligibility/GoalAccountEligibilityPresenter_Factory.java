/*
 * Creates GoalAccountEligibilityPresenter objects from four providers: the eligibility model, the
 * accounts model, the goal-tracker analytics and the accounts-list cache lifetime. The constructor
 * and create only store the providers, and nothing is resolved until get. get reads each provider
 * once per call, in field order, and forwards the values to newInstance. newInstance follows the
 * presenter constructor's parameter order, so a change to that constructor has to be matched here,
 * in get and in create.
 */
package com.fenletra.savings.goaltracker.ui.moneyplan.eligibility;

import dagger.internal.Factory;
import dagger.internal.Provider;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.accounts.interfaces.data.AccountsListCacheLifeTime;
import com.fenletra.business.savingsgoal.model.GoalEligibilityModel;
import com.fenletra.savings.goaltracker.ui.moneyplan.analytics.GoalTrackerAnalytics;

public final class GoalAccountEligibilityPresenter_Factory implements Factory<GoalAccountEligibilityPresenter> {
  private final Provider<GoalEligibilityModel> goalEligibilityModelProvider;

  private final Provider<AccountsModel> accountsModelProvider;

  /**
   * Typed as the GoalTrackerAnalytics interface, not the base Analytics class, so the presenter
   * gets whatever object is bound to that interface.
   */
  private final Provider<GoalTrackerAnalytics> analyticsProvider;

  private final Provider<AccountsListCacheLifeTime> accountsListCacheLifeTimeProvider;

  public GoalAccountEligibilityPresenter_Factory(
      Provider<GoalEligibilityModel> goalEligibilityModelProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<GoalTrackerAnalytics> analyticsProvider,
      Provider<AccountsListCacheLifeTime> accountsListCacheLifeTimeProvider) {
    this.goalEligibilityModelProvider = goalEligibilityModelProvider;
    this.accountsModelProvider = accountsModelProvider;
    this.analyticsProvider = analyticsProvider;
    this.accountsListCacheLifeTimeProvider = accountsListCacheLifeTimeProvider;
  }

  @Override
  public GoalAccountEligibilityPresenter get() {
    // All four providers are resolved on each call, so with unscoped bindings every presenter
    // receives its own dependency objects.
    return newInstance(goalEligibilityModelProvider.get(), accountsModelProvider.get(), analyticsProvider.get(), accountsListCacheLifeTimeProvider.get());
  }

  public static GoalAccountEligibilityPresenter_Factory create(
      Provider<GoalEligibilityModel> goalEligibilityModelProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<GoalTrackerAnalytics> analyticsProvider,
      Provider<AccountsListCacheLifeTime> accountsListCacheLifeTimeProvider) {
    return new GoalAccountEligibilityPresenter_Factory(goalEligibilityModelProvider, accountsModelProvider, analyticsProvider, accountsListCacheLifeTimeProvider);
  }

  public static GoalAccountEligibilityPresenter newInstance(
      GoalEligibilityModel goalEligibilityModel, AccountsModel accountsModel,
      GoalTrackerAnalytics analytics, AccountsListCacheLifeTime accountsListCacheLifeTime) {
    return new GoalAccountEligibilityPresenter(goalEligibilityModel, accountsModel, analytics, accountsListCacheLifeTime);
  }
}

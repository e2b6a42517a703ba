/*
 * Dagger factory for EditGoalSummaryPresenter, combining a GoalEligibilityModel, an AccountsModel
 * and Analytics. The instance path reads all three from providers on each get(). The static
 * provideEditGoalSummaryPresenter serves callers that already have them, such as
 * DaggerEditGoalComponent, which pulls them from UiAppComponent. Either path ends in
 * EditGoalModule.provideEditGoalSummaryPresenter and a non-null check on its result.
 */
package com.fenletra.savings.goaltracker.ui.edit.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.business.savingsgoal.model.GoalEligibilityModel;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.savings.goaltracker.ui.edit.presenter.EditGoalSummaryPresenter;

public final class EditGoalModule_ProvideEditGoalSummaryPresenterFactory implements Factory<EditGoalSummaryPresenter> {
  private final EditGoalModule module;

  /**
   * The eligibility model is not built here; whatever supplies this provider decides whether the
   * instance is shared.
   */
  private final Provider<GoalEligibilityModel> eligibilityModelProvider;

  private final Provider<AccountsModel> accountsModelProvider;

  private final Provider<Analytics> analyticsProvider;

  public EditGoalModule_ProvideEditGoalSummaryPresenterFactory(EditGoalModule module,
      Provider<GoalEligibilityModel> eligibilityModelProvider,
      Provider<AccountsModel> accountsModelProvider, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.eligibilityModelProvider = eligibilityModelProvider;
    this.accountsModelProvider = accountsModelProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public EditGoalSummaryPresenter get() {
    // Arguments are resolved left to right, so eligibility is fetched first; an exception from a
    // later provider discards the earlier results.
    return provideEditGoalSummaryPresenter(module, eligibilityModelProvider.get(), accountsModelProvider.get(), analyticsProvider.get());
  }

  public static EditGoalModule_ProvideEditGoalSummaryPresenterFactory create(
      EditGoalModule module, Provider<GoalEligibilityModel> eligibilityModelProvider,
      Provider<AccountsModel> accountsModelProvider, Provider<Analytics> analyticsProvider) {
    return new EditGoalModule_ProvideEditGoalSummaryPresenterFactory(module, eligibilityModelProvider, accountsModelProvider, analyticsProvider);
  }

  public static EditGoalSummaryPresenter provideEditGoalSummaryPresenter(EditGoalModule module,
      GoalEligibilityModel eligibilityModel, AccountsModel accountsModel, Analytics analytics) {
    return Preconditions.checkNotNullFromProvides(module.provideEditGoalSummaryPresenter(eligibilityModel, accountsModel, analytics));
  }
}

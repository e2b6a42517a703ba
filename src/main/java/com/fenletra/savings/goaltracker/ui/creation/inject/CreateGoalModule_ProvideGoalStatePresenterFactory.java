/*
 * Assembles a GoalStatePresenter from eight dependencies: the goal repository, a DataStorage used
 * as app preferences, the accounts model, a GoalTrackerSwitch, the eligibility model, the
 * Application, the session cache and a SessionVisitFeedbackManager. The constructor and create
 * store only providers, so no dependency is resolved until get runs. get then resolves all eight
 * in turn and forwards them to the static helper. That helper calls
 * CreateGoalModule.provideGoalStatePresenter and turns a null result into an exception.
 */
package com.fenletra.savings.goaltracker.ui.creation.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.business.savingsgoal.model.GoalEligibilityModel;
import com.fenletra.netbank.ui.inappfeedback.manager.SessionVisitFeedbackManager;
import com.fenletra.repository.goaltracker.GoalTrackerRepository;
import com.fenletra.savings.goaltracker.ui.GoalTrackerSwitch;
import com.fenletra.savings.goaltracker.ui.creation.presenter.GoalStatePresenter;
import com.fenletra.storage.DataStorage;
import com.fenletra.storage.SessionCache;

public final class CreateGoalModule_ProvideGoalStatePresenterFactory implements Factory<GoalStatePresenter> {
  /**
   * Module whose provideGoalStatePresenter does the construction; this factory adds only provider
   * resolution and the null check.
   */
  private final CreateGoalModule module;

  private final Provider<GoalTrackerRepository> goalTrackerRepositoryProvider;

  /**
   * Typed as DataStorage; the name follows the appPreferences parameter of the module method it
   * feeds.
   */
  private final Provider<DataStorage> appPreferencesProvider;

  private final Provider<AccountsModel> accountsModelProvider;

  private final Provider<GoalTrackerSwitch> goalTrackerSwitchProvider;

  private final Provider<GoalEligibilityModel> goalEligibilityModelProvider;

  /**
   * The Application is passed as the context, so the presenter gets an app-wide context rather
   * than one tied to a single screen.
   */
  private final Provider<Application> contextProvider;

  private final Provider<SessionCache> sessionCacheProvider;

  private final Provider<SessionVisitFeedbackManager> sessionVisitFeedbackManagerProvider;

  public CreateGoalModule_ProvideGoalStatePresenterFactory(
      CreateGoalModule module,
      Provider<GoalTrackerRepository> goalTrackerRepositoryProvider,
      Provider<DataStorage> appPreferencesProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<GoalTrackerSwitch> goalTrackerSwitchProvider,
      Provider<GoalEligibilityModel> goalEligibilityModelProvider,
      Provider<Application> contextProvider,
      Provider<SessionCache> sessionCacheProvider,
      Provider<SessionVisitFeedbackManager> sessionVisitFeedbackManagerProvider) {
    this.module = module;
    this.goalTrackerRepositoryProvider = goalTrackerRepositoryProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.accountsModelProvider = accountsModelProvider;
    this.goalTrackerSwitchProvider = goalTrackerSwitchProvider;
    this.goalEligibilityModelProvider = goalEligibilityModelProvider;
    this.contextProvider = contextProvider;
    this.sessionCacheProvider = sessionCacheProvider;
    this.sessionVisitFeedbackManagerProvider = sessionVisitFeedbackManagerProvider;
  }

  @Override
  public GoalStatePresenter get() {
    // Arguments keep the module method's parameter order. The eight types are all distinct, so
    // swapping two would fail to compile rather than mix up values. Each call resolves every
    // provider again and runs the module method anew.
    return provideGoalStatePresenter(
        module,
        goalTrackerRepositoryProvider.get(),
        appPreferencesProvider.get(),
        accountsModelProvider.get(),
        goalTrackerSwitchProvider.get(),
        goalEligibilityModelProvider.get(),
        contextProvider.get(),
        sessionCacheProvider.get(),
        sessionVisitFeedbackManagerProvider.get());
  }

  public static CreateGoalModule_ProvideGoalStatePresenterFactory create(
      CreateGoalModule module,
      Provider<GoalTrackerRepository> goalTrackerRepositoryProvider,
      Provider<DataStorage> appPreferencesProvider,
      Provider<AccountsModel> accountsModelProvider,
      Provider<GoalTrackerSwitch> goalTrackerSwitchProvider,
      Provider<GoalEligibilityModel> goalEligibilityModelProvider,
      Provider<Application> contextProvider,
      Provider<SessionCache> sessionCacheProvider,
      Provider<SessionVisitFeedbackManager> sessionVisitFeedbackManagerProvider) {
    return new CreateGoalModule_ProvideGoalStatePresenterFactory(
        module,
        goalTrackerRepositoryProvider,
        appPreferencesProvider,
        accountsModelProvider,
        goalTrackerSwitchProvider,
        goalEligibilityModelProvider,
        contextProvider,
        sessionCacheProvider,
        sessionVisitFeedbackManagerProvider);
  }

  /**
   * Public and static, so code holding already-resolved dependencies can build the presenter
   * without providers. A null from the module throws NullPointerException through
   * Preconditions.checkNotNull.
   */
  public static GoalStatePresenter provideGoalStatePresenter(
      CreateGoalModule instance,
      GoalTrackerRepository goalTrackerRepository,
      DataStorage appPreferences,
      AccountsModel accountsModel,
      GoalTrackerSwitch goalTrackerSwitch,
      GoalEligibilityModel goalEligibilityModel,
      Application context,
      SessionCache sessionCache,
      SessionVisitFeedbackManager sessionVisitFeedbackManager) {
    return Preconditions.checkNotNull(
        instance.provideGoalStatePresenter(
            goalTrackerRepository,
            appPreferences,
            accountsModel,
            goalTrackerSwitch,
            goalEligibilityModel,
            context,
            sessionCache,
            sessionVisitFeedbackManager));
  }
}

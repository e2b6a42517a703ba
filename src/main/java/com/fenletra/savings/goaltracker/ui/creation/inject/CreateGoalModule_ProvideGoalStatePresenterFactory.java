package com.fenletra.savings.goaltracker.ui.creation.inject;

import di.Factory;
import di.Preconditions;
import di.Provider2;

import android.app.Application;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.business.savingsgoal.model.GoalEligibilityModel;
import com.fenletra.netbank.ui.inappfeedback.manager.SessionVisitFeedbackManager;
import com.fenletra.repository.goaltracker.GoalTrackerRepository;
import com.fenletra.savings.goaltracker.ui.GoalTrackerSwitch;
import com.fenletra.savings.goaltracker.ui.creation.presenter.GoalStatePresenter;
import com.fenletra.storage.DataStorage;
import com.fenletra.storage.SessionCache;

/**
 * Factory for GoalStatePresenter, the widest binding here with eight dependencies; DataStorage
 * arrives under the name appPreferences.
 */
public final class CreateGoalModule_ProvideGoalStatePresenterFactory implements Factory<GoalStatePresenter> {
  private final CreateGoalModule module;

  private final Provider2<GoalTrackerRepository> goalTrackerRepositoryProvider;

  private final Provider2<DataStorage> appPreferencesProvider;

  private final Provider2<AccountsModel> accountsModelProvider;

  private final Provider2<GoalTrackerSwitch> goalTrackerSwitchProvider;

  private final Provider2<GoalEligibilityModel> goalEligibilityModelProvider;

  private final Provider2<Application> contextProvider;

  private final Provider2<SessionCache> sessionCacheProvider;

  private final Provider2<SessionVisitFeedbackManager> sessionVisitFeedbackManagerProvider;

  public CreateGoalModule_ProvideGoalStatePresenterFactory(
      CreateGoalModule module,
      Provider2<GoalTrackerRepository> goalTrackerRepositoryProvider,
      Provider2<DataStorage> appPreferencesProvider,
      Provider2<AccountsModel> accountsModelProvider,
      Provider2<GoalTrackerSwitch> goalTrackerSwitchProvider,
      Provider2<GoalEligibilityModel> goalEligibilityModelProvider,
      Provider2<Application> contextProvider,
      Provider2<SessionCache> sessionCacheProvider,
      Provider2<SessionVisitFeedbackManager> sessionVisitFeedbackManagerProvider) {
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
    // Eight providers are resolved per call in constructor order; none is cached here, so each
    // get() may pull new instances from unscoped bindings.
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

  /**
   * Static creator mirrors the constructor; keep both parameter lists in step with the module
   * method when a dependency is added or removed.
   */
  public static CreateGoalModule_ProvideGoalStatePresenterFactory create(
      CreateGoalModule module,
      Provider2<GoalTrackerRepository> goalTrackerRepositoryProvider,
      Provider2<DataStorage> appPreferencesProvider,
      Provider2<AccountsModel> accountsModelProvider,
      Provider2<GoalTrackerSwitch> goalTrackerSwitchProvider,
      Provider2<GoalEligibilityModel> goalEligibilityModelProvider,
      Provider2<Application> contextProvider,
      Provider2<SessionCache> sessionCacheProvider,
      Provider2<SessionVisitFeedbackManager> sessionVisitFeedbackManagerProvider) {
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
   * Callable without providers; the SessionVisitFeedbackManager passed in may come from the
   * module's own provides method in the sibling factory.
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
    // The module method's argument order is repeated here; AccountsModel, SessionCache and
    // Application must stay in the positions the module declares.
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

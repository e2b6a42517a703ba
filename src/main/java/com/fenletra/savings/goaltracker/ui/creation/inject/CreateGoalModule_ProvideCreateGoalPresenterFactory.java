package com.fenletra.savings.goaltracker.ui.creation.inject;

import injection.Factory;
import injection.Preconditions;
import injection.Provider2;

import android.app.Application;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.business.savingsgoal.model.GoalEligibilityModel;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.repository.goaltracker.GoalTrackerRepository;
import com.fenletra.savings.goaltracker.ui.GoalTrackerSwitch;
import com.fenletra.savings.goaltracker.ui.creation.presenter.CreateGoalPresenter;
import com.fenletra.savings.goaltracker.ui.edit.model.EditGoalModel;
import com.fenletra.storage.SessionCache;

/**
 * Factory for CreateGoalPresenter. Application and SessionCache are not passed to the presenter
 * itself; the module uses them to load the goal categories.
 */
public final class CreateGoalModule_ProvideCreateGoalPresenterFactory implements Factory<CreateGoalPresenter>
{
    private final CreateGoalModule module;
    private final Provider2<EditGoalModel> editGoalModelProvider;
    private final Provider2<GoalEligibilityModel> eligibilityModelProvider;
    private final Provider2<AccountsModel> accountsModelProvider;
    private final Provider2<GoalTrackerRepository> goalTrackerRepositoryProvider;
    private final Provider2<GoalTrackerSwitch> goalTrackerSwitchProvider;
    private final Provider2<Application> contextProvider;
    private final Provider2<Analytics> analyticsProvider;
    private final Provider2<SessionCache> sessionCacheProvider;

    /**
     * The order of the providers must match the order of the parameters in
     * provideCreateGoalPresenter; most share types with none of the others, but a swap between two
     * of the same type would compile without error.
     */
    public CreateGoalModule_ProvideCreateGoalPresenterFactory(CreateGoalModule module,
                                                              Provider2<EditGoalModel> editGoalModelProvider,
                                                              Provider2<GoalEligibilityModel> eligibilityModelProvider,
                                                              Provider2<AccountsModel> accountsModelProvider,
                                                              Provider2<GoalTrackerRepository> goalTrackerRepositoryProvider,
                                                              Provider2<GoalTrackerSwitch> goalTrackerSwitchProvider,
                                                              Provider2<Application> contextProvider,
                                                              Provider2<Analytics> analyticsProvider,
                                                              Provider2<SessionCache> sessionCacheProvider)
    {
        this.module = module;
        this.editGoalModelProvider = editGoalModelProvider;
        this.eligibilityModelProvider = eligibilityModelProvider;
        this.accountsModelProvider = accountsModelProvider;
        this.goalTrackerRepositoryProvider = goalTrackerRepositoryProvider;
        this.goalTrackerSwitchProvider = goalTrackerSwitchProvider;
        this.contextProvider = contextProvider;
        this.analyticsProvider = analyticsProvider;
        this.sessionCacheProvider = sessionCacheProvider;
    }

    @Override
    public CreateGoalPresenter get()
    {
        // Every provider is resolved on each call, so each get may read the categories from the
        // cache or from assets again.
        return provideCreateGoalPresenter(module, editGoalModelProvider.get(), eligibilityModelProvider.get(), accountsModelProvider.get(), goalTrackerRepositoryProvider.get(), goalTrackerSwitchProvider.get(), contextProvider.get(), analyticsProvider.get(), sessionCacheProvider.get());
    }

    public static CreateGoalModule_ProvideCreateGoalPresenterFactory create(CreateGoalModule module,
                                                                            Provider2<EditGoalModel> editGoalModelProvider,
                                                                            Provider2<GoalEligibilityModel> eligibilityModelProvider,
                                                                            Provider2<AccountsModel> accountsModelProvider,
                                                                            Provider2<GoalTrackerRepository> goalTrackerRepositoryProvider,
                                                                            Provider2<GoalTrackerSwitch> goalTrackerSwitchProvider,
                                                                            Provider2<Application> contextProvider,
                                                                            Provider2<Analytics> analyticsProvider,
                                                                            Provider2<SessionCache> sessionCacheProvider)
    {
        return new CreateGoalModule_ProvideCreateGoalPresenterFactory(module, editGoalModelProvider, eligibilityModelProvider, accountsModelProvider, goalTrackerRepositoryProvider, goalTrackerSwitchProvider, contextProvider, analyticsProvider, sessionCacheProvider);
    }

    /**
     * The context and cache are passed through so the module can look up the cached category list,
     * or parse and cache it, before building the presenter.
     */
    public static CreateGoalPresenter provideCreateGoalPresenter(CreateGoalModule instance,
                                                                 EditGoalModel editGoalModel,
                                                                 GoalEligibilityModel eligibilityModel,
                                                                 AccountsModel accountsModel,
                                                                 GoalTrackerRepository repository,
                                                                 GoalTrackerSwitch goalTrackerSwitch,
                                                                 Application context,
                                                                 Analytics analytics,
                                                                 SessionCache cache)
    {
        // Preconditions.f wraps the result of the module method.
        return Preconditions.f(instance.provideCreateGoalPresenter(editGoalModel, eligibilityModel, accountsModel, repository, goalTrackerSwitch, context, analytics, cache));
    }
}

/*
 * Produces CreateGoalPresenter objects for Dagger by resolving eight dependencies through
 * providers and handing them to CreateGoalModule.provideCreateGoalPresenter. Construction only
 * stores the module and providers; all resolution happens in get(), once per requested presenter.
 * The Application and SessionCache it pulls are not passed to the presenter itself. The module
 * uses them to load the category list, so a get() may read the category asset whenever the cache
 * holds no list.
 */
package com.fenletra.savings.goaltracker.ui.creation.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import android.app.Application;

import com.fenletra.accounts.interfaces.business.model.AccountsModel;
import com.fenletra.business.savingsgoal.model.GoalEligibilityModel;
import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.repository.goaltracker.GoalTrackerRepository;
import com.fenletra.savings.goaltracker.ui.GoalTrackerSwitch;
import com.fenletra.savings.goaltracker.ui.creation.presenter.CreateGoalPresenter;
import com.fenletra.savings.goaltracker.ui.edit.model.EditGoalModel;
import com.fenletra.storage.SessionCache;

public final class CreateGoalModule_ProvideCreateGoalPresenterFactory implements Factory<CreateGoalPresenter>
{
    private final CreateGoalModule module;
    /**
     * This provider may itself call the module's provideEditGoalModel, which loads categories too,
     * so one get() can reach getCategories twice.
     */
    private final Provider<EditGoalModel> editGoalModelProvider;
    private final Provider<GoalEligibilityModel> eligibilityModelProvider;
    private final Provider<AccountsModel> accountsModelProvider;
    private final Provider<GoalTrackerRepository> goalTrackerRepositoryProvider;
    private final Provider<GoalTrackerSwitch> goalTrackerSwitchProvider;
    /**
     * Typed as Application to match the module method, which treats it as a Context only inside
     * getCategories.
     */
    private final Provider<Application> contextProvider;
    private final Provider<Analytics> analyticsProvider;
    private final Provider<SessionCache> sessionCacheProvider;

    /**
     * The parameter order here, in create, in get() and in the static method must stay aligned.
     * The provider types all differ, so a misordered call fails to compile, but adding a second
     * provider of an existing type would let two be swapped silently.
     */
    public CreateGoalModule_ProvideCreateGoalPresenterFactory(CreateGoalModule module,
                                                              Provider<EditGoalModel> editGoalModelProvider,
                                                              Provider<GoalEligibilityModel> eligibilityModelProvider,
                                                              Provider<AccountsModel> accountsModelProvider,
                                                              Provider<GoalTrackerRepository> goalTrackerRepositoryProvider,
                                                              Provider<GoalTrackerSwitch> goalTrackerSwitchProvider,
                                                              Provider<Application> contextProvider,
                                                              Provider<Analytics> analyticsProvider,
                                                              Provider<SessionCache> sessionCacheProvider)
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
        // Each provider is queried once, left to right, in the module method's parameter order.
        // editGoalModel is resolved first, so its category load runs before the one inside the
        // module method.
        return provideCreateGoalPresenter(module, editGoalModelProvider.get(), eligibilityModelProvider.get(), accountsModelProvider.get(), goalTrackerRepositoryProvider.get(), goalTrackerSwitchProvider.get(), contextProvider.get(), analyticsProvider.get(), sessionCacheProvider.get());
    }

    public static CreateGoalModule_ProvideCreateGoalPresenterFactory create(CreateGoalModule module,
                                                                            Provider<EditGoalModel> editGoalModelProvider,
                                                                            Provider<GoalEligibilityModel> eligibilityModelProvider,
                                                                            Provider<AccountsModel> accountsModelProvider,
                                                                            Provider<GoalTrackerRepository> goalTrackerRepositoryProvider,
                                                                            Provider<GoalTrackerSwitch> goalTrackerSwitchProvider,
                                                                            Provider<Application> contextProvider,
                                                                            Provider<Analytics> analyticsProvider,
                                                                            Provider<SessionCache> sessionCacheProvider)
    {
        // A plain constructor call with no caching or validation.
        return new CreateGoalModule_ProvideCreateGoalPresenterFactory(module, editGoalModelProvider, eligibilityModelProvider, accountsModelProvider, goalTrackerRepositoryProvider, goalTrackerSwitchProvider, contextProvider, analyticsProvider, sessionCacheProvider);
    }

    /**
     * Static, so the module call can be made without a factory instance, from values that are
     * already resolved.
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
        // Throws NullPointerException if the module method returns null, so a missing presenter
        // never reaches the injection site.
        return Preconditions.checkNotNullFromProvides(instance.provideCreateGoalPresenter(editGoalModel, eligibilityModel, accountsModel, repository, goalTrackerSwitch, context, analytics, cache));
    }
}

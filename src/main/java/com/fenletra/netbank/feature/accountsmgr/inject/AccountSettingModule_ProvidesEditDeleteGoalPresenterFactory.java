/*
 * Dagger factory for the goal edit/delete presenter. It holds the module and providers for the
 * goal tracker repository and analytics. get() resolves both providers on every call and hands
 * them to a static helper, which calls the module and throws if the module returns null. Nothing
 * is cached here, so repeated get() calls build separate presenters unless a caller wraps this
 * factory in a scoping provider.
 */
package com.fenletra.netbank.feature.accountsmgr.inject;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.repository.goaltracker.GoalTrackerRepository;
import com.fenletra.savings.goaltracker.ui.edit.presenter.EditDeleteGoalPresenter;

public final class AccountSettingModule_ProvidesEditDeleteGoalPresenterFactory implements Factory<EditDeleteGoalPresenter> {
    private final AccountSettingModule module;

    private final Provider<GoalTrackerRepository> goalTrackerRepositoryProvider;

    private final Provider<Analytics> analyticsProvider;

    @Override
    public EditDeleteGoalPresenter get() {
        // The repository is resolved before analytics, matching the helper's parameter order. If
        // either provider throws, no presenter is created.
        return providesEditDeleteGoalPresenter(module, goalTrackerRepositoryProvider.get(), analyticsProvider.get());
    }

    public AccountSettingModule_ProvidesEditDeleteGoalPresenterFactory(AccountSettingModule module,
                                                                 Provider<GoalTrackerRepository> goalTrackerRepositoryProvider,
                                                                 Provider<Analytics> analyticsProvider) {
        this.module = module;
        this.goalTrackerRepositoryProvider = goalTrackerRepositoryProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static AccountSettingModule_ProvidesEditDeleteGoalPresenterFactory create(AccountSettingModule module,
                                                                               Provider<GoalTrackerRepository> goalTrackerRepositoryProvider,
                                                                               Provider<Analytics> analyticsProvider) {
        return new AccountSettingModule_ProvidesEditDeleteGoalPresenterFactory(module, goalTrackerRepositoryProvider, analyticsProvider);
    }

    /**
     * Static so generated components can call it with already-resolved values. The
     * checkNotNullFromProvides wrapper turns a null module result into an immediate
     * NullPointerException.
     */
    public static EditDeleteGoalPresenter providesEditDeleteGoalPresenter(AccountSettingModule instance,
                                                                          GoalTrackerRepository goalTrackerRepository,
                                                                          Analytics analytics) {
        return Preconditions.checkNotNullFromProvides(instance.providesEditDeleteGoalPresenter(goalTrackerRepository, analytics));
    }
}

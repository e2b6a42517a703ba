package com.fenletra.netbank.feature.accountsmgr.inject;

import Wc.d_2;
import Wc.g_2;
import Wc.h_2;

import com.fenletra.netbank.analytics.Analytics;
import com.fenletra.repository.goaltracker.GoalTrackerRepository;
import com.fenletra.savings.goaltracker.ui.edit.presenter.EditDeleteGoalPresenter;

/**
 * Pulls the repository and analytics from their providers on every get(), then builds the
 * presenter through the module.
 */
public final class AccountSettingModule_ProvidesEditDeleteGoalPresenterFactory implements d_2<EditDeleteGoalPresenter> {
    private final AccountSettingModule module;

    private final h_2<GoalTrackerRepository> goalTrackerRepositoryProvider;

    private final h_2<Analytics> analyticsProvider;

    @Override
    public EditDeleteGoalPresenter get() {
        return providesEditDeleteGoalPresenter(module, goalTrackerRepositoryProvider.get(), analyticsProvider.get());
    }

    public AccountSettingModule_ProvidesEditDeleteGoalPresenterFactory(AccountSettingModule module,
                                                                 h_2<GoalTrackerRepository> goalTrackerRepositoryProvider,
                                                                 h_2<Analytics> analyticsProvider) {
        this.module = module;
        this.goalTrackerRepositoryProvider = goalTrackerRepositoryProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static AccountSettingModule_ProvidesEditDeleteGoalPresenterFactory create(AccountSettingModule module,
                                                                               h_2<GoalTrackerRepository> goalTrackerRepositoryProvider,
                                                                               h_2<Analytics> analyticsProvider) {
        return new AccountSettingModule_ProvidesEditDeleteGoalPresenterFactory(module, goalTrackerRepositoryProvider, analyticsProvider);
    }

    /**
     * Static form; the module's presenter goes through g_2.f before it is returned.
     */
    public static EditDeleteGoalPresenter providesEditDeleteGoalPresenter(AccountSettingModule instance,
                                                                          GoalTrackerRepository goalTrackerRepository,
                                                                          Analytics analytics) {
        return g_2.f(instance.providesEditDeleteGoalPresenter(goalTrackerRepository, analytics));
    }
}

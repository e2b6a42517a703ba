/*
 * Installed in the app-wide singleton component, so any injection point in the app can receive
 * these bindings. Neither method is scoped, so each request builds a fresh GoalNavImpl or
 * GoalEligibilityModel.
 */
package com.fenletra.savings.goaltracker.ui.di

import com.fenletra.business.savingsgoal.model.GoalEligibilityModel
import com.fenletra.netbank.navigation.GoalNav
import com.fenletra.repository.goaltracker.GoalTrackerRepository
import com.fenletra.savings.goaltracker.ui.GoalNavImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Provides the goal tracker's navigation to other features and the goal eligibility model.
 */
@Module
@InstallIn(SingletonComponent::class)
class GoalTrackerModule {

    @Provides
    fun providesGoalNav(): GoalNav = GoalNavImpl()

    @Provides
    fun providesGoalEligibilityModel(goalTrackerRepository: GoalTrackerRepository): GoalEligibilityModel =
        GoalEligibilityModel(goalTrackerRepository)
}

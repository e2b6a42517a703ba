/*
 * Binds GoalTrackerAnalyticsImpl as the app-wide GoalTrackerAnalytics in the singleton component,
 * so any injection point asking for the interface gets this implementation.
 */
package com.fenletra.savings.goaltracker.ui.moneyplan.di

import com.fenletra.savings.goaltracker.ui.moneyplan.analytics.GoalTrackerAnalytics
import com.fenletra.savings.goaltracker.ui.moneyplan.analytics.GoalTrackerAnalyticsImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module @InstallIn(SingletonComponent::class) abstract class GoalTrackerMoneyPlanModule {
  @Binds abstract fun providesGoalTrackerAnalytics(
    analytics: GoalTrackerAnalyticsImpl
  ): GoalTrackerAnalytics
}

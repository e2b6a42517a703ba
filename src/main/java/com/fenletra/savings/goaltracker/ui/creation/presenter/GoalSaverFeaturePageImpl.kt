package com.fenletra.savings.goaltracker.ui.creation.presenter

import com.fenletra.netbank.session.FeaturePage

private const val GOAL_SAVER_FEEDBACK_SESSION_COUNT = "goalSaverSessionCount"

/**
 * Supplies the session key under which the goal saver feedback session count is stored.
 */
class GoalSaverFeaturePageImpl : FeaturePage {
    override fun getKey(): String {
        return GOAL_SAVER_FEEDBACK_SESSION_COUNT
    }
}

/*
 * Gives the FeaturePage key as a fixed constant string, the same value on every read.
 */
package com.fenletra.savings.goaltracker.ui.creation.presenter

import com.fenletra.netbank.session.FeaturePage

private const val GOAL_SAVER_FEEDBACK_SESSION_COUNT = "goalSaverSessionCount"

class GoalSaverFeaturePageImpl : FeaturePage {
    override val key: String get() {
        return GOAL_SAVER_FEEDBACK_SESSION_COUNT
    }
}

/*
 * Declares the goal tracker analytics events: eligibility page views and interactions, goal tile
 * clicks and showing the savings product list.
 */
package com.fenletra.savings.goaltracker.ui.moneyplan.analytics

interface GoalTrackerAnalytics {

    fun trackGoalTrackerAccountEligibilityInteraction(
        interactionName: String,
        pageName: String,
        productId: String
    )

    fun trackGoalTrackerAccountEligibilityPage(pageName: String)

    fun trackGoalTrackerInteraction(
        tileState: String,
        goalState: String
    )

    fun trackShowSavingsProductList()
}

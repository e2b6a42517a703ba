package com.fenletra.netbank.ui.homebuyingcompanion.view.contract

/**
 * One nudge shown with a home-buying personalisation goal, carried in the list of
 * HomeBuyingSummary.PersonalisationGoalOverviewState.Show. No caller reads a member of it yet.
 */
class GoalNudgesResponse

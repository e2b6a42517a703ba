package com.fenletra.netbank.ui.homebuyingcompanion.view.contract

/**
 * The calculation of the goal linked to a home-buying personalisation goal, carried by
 * HomeBuyingSummary.PersonalisationGoalOverviewState.Show. No caller reads a member of it yet.
 */
class LinkedGoalCalculationResponse

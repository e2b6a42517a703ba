/*
 * Holds the personalisation group route name and the goal-type argument key, which matches the
 * confirmation route's placeholder.
 */
@file:JvmName("PersonalisationScreenRouteKt")

package com.fenletra.netbank.ui.homebuyingcompanion.view.compose.homesaverpersonalisation.navigation

const val ROUTE_HOME_SAVER_PERSONALISATION_GROUP = "homeSaverPersonalisation"

const val ARG_SELECTED_GOAL_TYPE = "selectedGoalType"

/*
 * Holds the tracker navigation group name, the argument keys used in route placeholders, and a log
 * tag.
 */
@file:JvmName("TrackerScreenRouteKt")

package com.fenletra.netbank.ui.homebuyingcompanion.view.compose.strategicappstatustracker.navigation

const val ROUTE_STRATEGIC_APP_STATUS_TRACKER_GROUP = "StrategicAppStatusTracker"
/**
 * Each ARG_ value is interpolated inside braces in the TrackerScreenRoute patterns, so renaming
 * one renames that placeholder too.
 */
const val ARG_SELECTED_CATEGORY_ID = "selectedCategoryId"
const val ARG_SELECTED_TASK_ID = "selectedTaskId"
const val ARG_SELECTED_OPTION_ID = "selectedOptionId"
const val ARG_SELECTED_TASK_CONTEXT = "selectedTaskContext"
const val TAG = "StrategicAppStatusTrackerScreen"

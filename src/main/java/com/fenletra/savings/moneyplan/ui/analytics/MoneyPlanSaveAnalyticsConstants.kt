/*
 * Holds the string values that this package's analytics classes send as interaction names, goal
 * tile statuses, the money-plan section and product ids. The JvmName annotation names the JVM
 * facade class that holds these top-level constants.
 */
@file:JvmName("MoneyPlanSaveAnalyticsKt")

package com.fenletra.savings.moneyplan.ui.analytics

const val INTERACTION_CUSTOMISE_ACCOUNTS = "customise"
/**
 * These goal status values are what getTileStatus returns for the tile state.
 */
const val INTERACTION_GOAL_STATUS_IN_PROGRESS = "goal-active"
const val INTERACTION_GOAL_STATUS_OFF_TRACK = "goal-offtrack"
const val INTERACTION_GOAL_STATUS_NO_GOALS = "goal-empty"
const val INTERACTION_GOAL_STATUS_TIME_UP = "goal-expired"

const val INTERACTION_SAVE_ACCOUNT_PREFERENCES = "done"
const val INTERACTION_ACCOUNT_PREFERENCES_BACK_BUTTON = "back"
const val INTERACTION_UPDATE_NOW = "update-now"

const val INTERACTION_ADD_ACCOUNT_OR_GOAL = "add-account-or-goal"
const val INTERACTION_ADD_SAVINGS_ACCOUNT = "add-savings-account"
const val INTERACTION_ADD_NEW_GOAL = "add-new-goal"

const val PRODUCT_ID = "FE067"
const val GOAL_TRACKER_ID = "FE078"
const val SECTION_NAME = "money-plan"

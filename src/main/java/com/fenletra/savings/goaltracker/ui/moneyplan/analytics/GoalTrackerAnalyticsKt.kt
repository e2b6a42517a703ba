/*
 * Holds the string constants that label goal tracker analytics events: sections, pages,
 * sub-sections, interactions, product ids, and context-data keys and values. The JvmName keeps the
 * Java facade class as GoalTrackerAnalyticsKt instead of the GoalTrackerAnalyticsKtKt the file
 * name would produce.
 */
@file:JvmName("GoalTrackerAnalyticsKt")

package com.fenletra.savings.goaltracker.ui.moneyplan.analytics

const val SECTION_MONEY_PLAN = "money-plan"
const val PAGE_GOAL_TRACKER = "goal-tracker"
const val PAGE_CONFIRM_SINGLE_ACCOUNT = "confirm-single-account"
const val PAGE_CONFIRM_MULTIPLE_ACCOUNT = "multiple-account"
const val PAGE_NO_ELIGIBLE_ACCOUNT = "no-eligible-account"

const val SUB_SECTION_SET_GOAL = "set-goal"
const val SUB_SECTION_SAVE_TAB = "save-tab"

/* interactions */
const val INTERACTION_USE_ACCOUNT = "use-account"
const val INTERACTION_ADD_ACCOUNT = "add-account"
const val INTERACTION_TAG = "tile-click"
const val INTERACTION_CONTINUE_EXPIRED_GOAL = "continue-expired-goal"
const val INTERACTION_CANCEL_EXPIRED_GOAL = "cancel-expired-goal"

const val PRODUCT_ID_GOAL_SAVER = "000015"
const val PRODUCT_ID_NETBANK_SAVER = "000016"
/**
 * Appended to, or used as, the productId of every event GoalTrackerAnalyticsImpl sends.
 */
const val PRODUCT_ID_MONEY_PLAN = "FE078"
const val CONTAINER_KEY = "goal-tracker"

const val CONTEXT_KEY_TILE_CLICK = "tileclick"
const val CONTEXT_KEY_DISPLAY_TYPE = "displaytype"
const val CONTEXT_KEY_DISPLAY_POSITION = "displayposition"
const val CONTEXT_KEY_EMERGENCY_FUND = "emergency-fund"
const val CONTEXT_KEY_TILE_STATE = "tilestate"
const val CONTEXT_VALUE_DISPLAY_TYPE = "tile"
/**
 * Kept as a string, since context-data values are passed as strings.
 */
const val CONTEXT_VALUE_DISPLAY_POSITION = "1"
const val CONTEXT_VALUE_TILE_STATE_EMPTY = "empty"
const val CONTEXT_VALUE_TILE_STATE_ACTIVE = "active"

/*
 * Holds file-private constants for goal creation: intent extra keys, fragment tags and a request
 * code. JvmName fixes the name of the JVM class that holds these top-level members.
 */
@file:JvmName("CreateGoalActivityKt")

package com.fenletra.savings.goaltracker.ui.creation.view

/**
 * Intent extra keys. Being private, they are visible only within this file.
 */
private const val EXTRA_GOAL_ACCOUNT = "extraGoalAccount"

private const val EXTRA_FROM_ACCOUNT_DETAILS = "fromAccountDetails"

private const val EXTRA_FROM_MONEY_PLAN = "fromMoneyPlan"

private const val EXTRA_FROM_SAVINGS_DRILLDOWN = "fromSavingsDrilldown"

/**
 * Fragment tags, each a distinct string, for lookup with findFragmentByTag.
 */
private const val CATEGORY_SELECTION_FRAGMENT_TAG = "categorySelectionFragmentTag"

private const val SUB_CATEGORY_SELECTION_FRAGMENT_TAG = "subCategorySelectionFragmentTag"

private const val SUB_CATEGORY_INPUT_FRAGMENT_TAG = "subCategoryInputFragmentTag"

private const val NICKNAME_FRAGMENT_TAG = "nicknameFragmentTag"

private const val GOAL_REASON_FRAGMENT_TAG = "goalReasonFragmentTag"

private const val TIME_FRAME_FRAGMENT_TAG = "timeFrameFragmentTag"

private const val GOAL_COST_FRAGMENT_TAG = "goalCostFragmentTag"

private const val CHOOSE_EMERGENCY_FLOW_FRAGMENT_TAG = "chooseEmergencyFlowFragmentTag"

private const val GOAL_SUMMARY_FRAGMENT_TAG = "goalSummaryFragmentTag"

private const val EDIT_FRAGMENT_TAG = "editFragmentTag"

private const val SAVINGS_ACCOUNT_FRAGMENT_TAG = "savingsAccountFragmentTag"

/**
 * A request code for starting an activity for its result.
 */
private const val EMERGENCY_FUND_REQUEST_CODE = 1

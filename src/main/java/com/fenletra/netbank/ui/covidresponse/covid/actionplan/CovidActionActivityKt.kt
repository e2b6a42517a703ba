/*
 * Holds the ids for the new-plan dialog and its actions, and the intent extra keys the activity
 * uses to open the task list.
 */
@file:JvmName("CovidActionActivityKt")

package com.fenletra.netbank.ui.covidresponse.covid.actionplan

internal const val DIALOG_ACTIONS_ID = 0
internal const val DIALOG_ID_CREATE = 1
internal const val DIALOG_ID_NO_THANKS = 2
const val COVID_MONEY_PLAN_PLAN_KEY = "CovidMoneyPlanPlanKey"
const val COVID_MONEY_PLAN_ACTION = "CovidMoneyPlanContentAction"
const val COVID_MONEY_PLAN_TASKS = "CovidMoneyPlanContentTasks"
const val COVID_MONEY_PLAN_TASK_COLOUR = "CovidMoneyPlanContentTaskColour"

package com.fenletra.savings.moneyplan.ui

const val CONTEXT_KEY_SAVING_ACCOUNTS_SUMMARY = "savings-summary-view"
const val CONTEXT_KEY_SAVING_ACCOUNTS_GOALS = "goal-tracker"
const val CONTEXT_KEY_EMPTY_STRING = ""
/**
 * The two action ids must stay distinct so a handler can tell adding a goal from adding an
 * account.
 */
const val ADD_GOAL_ACTION_ID = 100
const val ADD_ACCOUNT_ACTION_ID = 200
private const val DEEPLINK_PRODUCT_LIST_SAVINGS =
    "bankapp.phone://products/snapshot?" +
        "path=content/api/app/products/snapshotdetail/savings.jsoncnt.json"

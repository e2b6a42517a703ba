package com.fenletra.accounts.details.ui.mainpage

/**
 * Result code expected from account settings when the account name changed; read with
 * EXTRA_NEW_ACCOUNT_NAME.
 */
private const val RESULT_CODE_UPDATE_ACCOUNT_NAME = 514
private const val ACCOUNT_SETTINGS_REQUEST_CODE = 512
/**
 * Request codes must stay distinct so each activity result maps to one flow.
 */
private const val TRANSACTION_DETAIL_REQUEST_CODE = 0
private const val SEARCH_REQUEST_CODE = 1
private const val SPENDING_INSIGHTS_REQUEST_CODE = 2
private const val QUICK_CATEGORISATION_REQUEST_CODE = 3
/**
 * Delay in milliseconds before switching tabs.
 */
private const val TAB_DELAY_TIME = 100L
private const val EXTRA_NEW_ACCOUNT_NAME = "new_account_name"
private const val ACCOUNT_TAB_POSITION = 0
private const val GOAL_TAB_POSITION = 1
private const val GOAL_DEEP_LINK_HOST = "savingsgoal"
private const val SHOW_GOALS_VIEW_ONLY = "showGoalsViewOnly"

package com.fenletra.accounts.management.ui

/**
 * Request codes must differ so each returned result is matched to the screen that started it.
 */
private const val CLOSE_ACCOUNT_REQUEST_CODE = 1000
private const val CHANGE_CREDIT_LIMIT_REQUEST_CODE = 1001
private const val SPENDING_CAP_ONBOARDING_REQUEST_CODE = 1002
private const val CHANGE_SPENDING_CAP_REQUEST_CODE = 1003
private const val CARD_SETTINGS_REQUEST_CODE = 1004
private const val ACCOUNTS_CUSTOM_REQUEST_CODE = 1005
private const val REPAYMENT_ACCOUNT_REQUEST_CODE = 1006

const val ACCOUNT = "account"
/**
 * Values must match those the launched screens return.
 */
private const val RESULT_CODE_CREDIT_CHANGE_SUCCESS = 512
private const val RESULT_CODE_CLI_CHANGE_SUCCESS = 514
private const val RESULT_CODE_SPEND_LIMIT_CHANGE_SUCCESS = 513
private const val RESULT_CODE_ACCOUNT_CLOSED = 1024
private const val RESULT_CODE_CLOSE_MANAGE_ACCOUNT = 1025
private const val HAS_REMOVED_GOAL = "hasRemovedGoal"

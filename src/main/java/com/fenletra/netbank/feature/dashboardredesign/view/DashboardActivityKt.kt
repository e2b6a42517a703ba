/*
 * Constants for an intent extra key, deep link targets, dialog ids, a request code, a delay and
 * interaction labels. Everything here is private to this file except EXTRA_REFRESH_ACCOUNTS and
 * NAVIGATION_HOME, which other files can use.
 */
package com.fenletra.netbank.feature.dashboardredesign.view

const val EXTRA_REFRESH_ACCOUNTS = "refreshAccounts"

private const val HELP_ITEM_POSITION = 1
private const val HELP_DEEPLINK = "cba.fenletra.phone://help?type=home"

private const val PROFILE_DEEPLINK = "cba.fenletra.phone://profile"
private const val UNIVERSAL_SEARCH_DEEPLINK = "cba.fenletra.phone://universalsearch"
private const val FAVOURITES_DEEPLINK = "cba.fenletra.phone://dashboard/favourites"
private const val TOOLTIP_MENU_ITEM_MAX_COUNT = 2

private const val TAG_PAY_AND_TRANSFER_BOTTOM_SHEET_DIALOG = "TAG_PAY_AND_TRANSFER_BOTTOM_SHEET_DIALOG"

/**
 * Three private dialog ids numbered 1 to 3, kept apart from DIALOG_ID_CARDLESS_CASH_DEPOSIT, which
 * is 200.
 */
private const val DIALOG_CARDLESS_CASH = 1
private const val DIALOG_CARDLESS_DEPOSIT = 2
private const val DIALOG_CARDLESS_CASH_DEPOSIT_CANCEL = 3

private const val DIALOG_ID_CARDLESS_CASH_DEPOSIT = 200

private const val LOGOFF_SCROLL_DELAY = 500L

private const val REQUEST_CODE_LOGON = 1

private const val INTERACTION_NAVIGATION_PAY_SOMEONE = "pay-someone"
private const val INTERACTION_NAVIGATION_BPAY = "bpay"
private const val INTERACTION_NAVIGATION_TRANSFERS = "transfers"
private const val INTERACTION_NAVIGATION_CANCEL = "cancel"

const val NAVIGATION_HOME = "home"

package com.fenletra.smartaccess.ui.viewmodel

private const val TAG = "SettingUpAccountsViewModel"
/**
 * Spacing between retrieve-application polls and the most polls allowed.
 */
private const val RETRIEVE_APPLICATION_API_CALL_DELAY = 20
private const val RETRIEVE_APPLICATION_API_POLL_MAX_COUNT = 6

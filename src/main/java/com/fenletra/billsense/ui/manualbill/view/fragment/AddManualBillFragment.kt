package com.fenletra.billsense.ui.manualbill.view.fragment

/**
 * Upper bound on bill name length, in characters.
 */
private const val BILL_NAME_MAX_LENGTH = 280

// Dialog ids
private const val DISCARD_PROGRESS_OPTIONS_DIALOG = 101
private const val FREQUENCY_DIALOG_ID = 102

// dialog action ids
private const val ACTION_ID_DISCARD_CHANGES = 1
private const val ACTION_ID_KEEP_EDITING = 2

/**
 * Key shared by the fragment result sender and listener; both must use the same string.
 */
const val SELECTED_ACCOUNT_REQUEST_KEY = "SELECTED_ACCOUNT_REQUEST_KEY"
const val SELECTED_ACCOUNT = "SELECTED_ACCOUNT"

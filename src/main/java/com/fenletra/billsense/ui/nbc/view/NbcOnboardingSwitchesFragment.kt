package com.fenletra.billsense.ui.nbc.view

/**
 * Dialog and action IDs for this file; each one in a group needs a distinct value so callbacks can
 * tell them apart.
 */
private const val ID_DIALOG_ERROR = 1
private const val ID_ACTION_TRY_AGAIN = 2
private const val ID_ACTION_CANCEL = 3
private const val CONFIRM = 104
private const val CANCEL = 105
private const val CANCEL_EDIT_DIALOG_ID = 103

package com.fenletra.profileswitching.ui.common.onboarding.view

/**
 * Dialog id, kept separate from the dismiss action id so callbacks for the two are not confused.
 */
private const val NO_ACCOUNTS_SELECTED_DIALOG_ID = 1
private const val NO_ACCOUNTS_SELECTED_DIALOG_DISMISS_ACTION_ID = 10

package com.fenletra.accounts.dashboard.ui.viewmodel

/**
 * Represents the action that is performed by the dialog's action button.
 */
enum class DialogAction {
    /**
     * Dismissing the dialog is the only action it supports.
     */
    DISMISS,
}

package com.fenletra.insurance.business.model

/**
 * Describes the actions that can be taken when tapping on a button.
 */
enum class ActionType {
    /**
     * Open actionUrl when tapped.
     */
    URL,
    SHOW_PARTNERSHIP_DETAILS,
    DISMISS
}

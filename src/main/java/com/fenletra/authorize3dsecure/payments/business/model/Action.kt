/*
 * Defines the closed set of actions that a mapped UI element can trigger. AlertAction holds
 * optional nested actions for its affirmative, dismissive and confirmation-dismiss choices, so
 * actions can form a tree. DismissAlertAction carries no data, so a single object serves every
 * use.
 */
package com.fenletra.authorize3dsecure.payments.business.model

sealed interface Action {
    data class NavigateToDestinationAction(
        val destinationId: String
    ) : Action

    data class NavigateToUrlAction(
        val deeplink: String
    ) : Action

    data class NativeAction(
        val nativeActionId: String
    ) : Action

    data object DismissAlertAction : Action
    data class AlertAction(
        val titleText: String,
        val titleAccessibilityTalkback: String,
        val messageText: String,
        val messageAccessibilityTalkback: String,
        val affirmativeActionText: String,
        val affirmativeActionStyle: String,
        val affirmativeActionAccessibilityTalkBack: String,
        val affirmativeAction: Action?,
        val dismissiveActionText: String,
        val dismissiveActionStyle: String,
        val dismissiveActionAccessibilityTalkBack: String,
        val dismissiveAction: Action?,
        val confirmationDismissAction: Action?
    ) : Action
}

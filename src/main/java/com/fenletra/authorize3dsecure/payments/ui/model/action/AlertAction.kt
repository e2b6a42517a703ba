/*
 * Describes an alert built from a title, a message and two buttons, each with display text, style
 * and talkback text.
 */
package com.fenletra.authorize3dsecure.payments.ui.model.action

/**
 * Each nested action field is nullable, so a button or dismissal may carry no follow-up action.
 */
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
    val confirmationDismissAction: Action?,
) : Action

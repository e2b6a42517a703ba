/*
 * Immutable value holding the title, message and two button labels for a confirmation prompt.
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.view.model

data class ConfirmationAlert(
    val title: String,
    val message: String,
    val affirmativeActionMessage: String,
    val dismissiveActionMessage: String
)

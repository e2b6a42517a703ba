/*
 * Only the dismissive action title may be null; the other three texts are required.
 */
package com.fenletra.netbank.business.digitalidentity.model

data class ConfirmationAlert(
    val title: String,
    val description: String,
    val affirmativeActionMessage: String,
    val dismissiveActionTitle: String?
)

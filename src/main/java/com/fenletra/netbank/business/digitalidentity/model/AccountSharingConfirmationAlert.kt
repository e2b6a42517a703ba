/*
 * Holds a confirmation alert's title, message, and affirmative and dismissive action texts.
 */
package com.fenletra.netbank.business.digitalidentity.model

/**
 * Every field is a non-null String with no default, so all four must be given.
 */
data class AccountSharingConfirmationAlert(
    val title: String,
    val message: String,
    val affirmativeActionMessage: String,
    val dismissiveActionMessage: String
)

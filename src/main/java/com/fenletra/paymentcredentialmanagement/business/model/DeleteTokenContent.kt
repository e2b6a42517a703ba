/*
 * Holds the text shown while removing a token: screen title and description, an ineligible
 * message, the confirm-delete dialog, token search and delete error screens, and a progress
 * message.
 */
package com.fenletra.paymentcredentialmanagement.business.model

/**
 * Every field is a non-null String, so each text must be supplied at construction.
 */
data class DeleteTokenContent(
    val title: String,
    val description: String,
    val ineligibleDescription: String,
    val confirmDeleteDialogTitle: String,
    val confirmDeleteAdditionalCardHolderBody: String,
    val confirmDeleteDialogPrimaryButtonText: String,
    val confirmDeleteDialogSecondaryButtonText: String,
    val tokenSearchErrorTitle: String,
    val tokenSearchErrorDescription: String,
    val tokenSearchErrorButtonText: String,
    val tokenDeleteErrorTitle: String,
    val tokenDeleteErrorBody: String,
    val tokenDeleteErrorButtonText: String,
    val tokenDeleteProgressText: String
)

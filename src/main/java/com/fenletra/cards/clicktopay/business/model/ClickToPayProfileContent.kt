/*
 * Bundles required plain-text values for a profile view: titles, email and mobile labels, an FAQ
 * button with its URL, and texts for the opt-out and delete confirmations.
 */
package com.fenletra.cards.clicktopay.business.model

data class ClickToPayProfileContent(
    val title: String,
    val profileTitle: String,
    val profileDescription: String,
    val emailTitle: String,
    val mobileTitle: String,
    val faqButton: String,
    val faqUrl: String,
    val optOutButton: String,
    val optOutConfirmationActionTitle: String,
    val optOutConfirmationActionDescription: String,
    val optOutConfirmationButton: String,
    val optOutCancelButton: String,
    val deleteConfirmationTitle: String,
    val deleteConfirmationDescription: String,
    val deleteConfirmationPrimaryButton: String,
)

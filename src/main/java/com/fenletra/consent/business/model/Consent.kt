/*
 * Holds one consent's display content: heading, optional descriptions (null by default), buttons,
 * analytics, back navigation, confirmation texts and a string key.
 */
package com.fenletra.consent.business.model

data class Consent(
    val actionButtons: List<ActionButton>,
    val analytics: Analytics,
    val backNavigation: BackNavigation,
    val confirmationPageItem: ConfirmationPageItem,
    val confirmationWontSharePageListItem: String,
    val descriptions: List<Description>? = null,
    val heading: String,
    val introductionPageListItem: String,
    val key: String
)

package com.fenletra.cards.clicktopay.data.model

import json.JsonFieldName

/**
 * Display copy for the Click to Pay profile screen and its opt-out and delete dialogs. Every field
 * is nullable, so a key missing from the JSON maps to null rather than failing the parse; callers
 * must supply their own fallback text.
 */
data class ClickToPayProfileContent(
    @JsonFieldName("title")
    val title: String?,
    @JsonFieldName("profileTitle")
    val profileTitle: String?,
    @JsonFieldName("profileDescription")
    val profileDescription: String?,
    @JsonFieldName("emailTitle")
    val emailTitle: String?,
    @JsonFieldName("mobileTitle")
    val mobileTitle: String?,
    @JsonFieldName("faqButton")
    val faqButton: String?,
    @JsonFieldName("faqUrl")
    val faqUrl: String?,
    @JsonFieldName("optOutButton")
    val optOutButton: String?,
    @JsonFieldName("optOutConfirmationActionTitle")
    val optOutConfirmationActionTitle: String?,
    @JsonFieldName("optOutConfirmationActionDescription")
    val optOutConfirmationActionDescription: String?,
    @JsonFieldName("optOutConfirmationButton")
    val optOutConfirmationButton: String?,
    @JsonFieldName("optOutCancelButton")
    val optOutCancelButton: String?,
    @JsonFieldName("deleteConfirmationTitle")
    val deleteConfirmationTitle: String?,
    @JsonFieldName("deleteConfirmationDescription")
    val deleteConfirmationDescription: String?,
    @JsonFieldName("deleteConfirmationPrimaryButton")
    val deleteConfirmationPrimaryButton: String?,
)

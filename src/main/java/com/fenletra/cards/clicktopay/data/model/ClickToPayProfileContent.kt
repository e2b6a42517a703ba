/*
 * Holds the display texts for a profile screen, filled by Gson from JSON whose keys match each
 * property name. Every field is nullable, so a key missing from the payload leaves that text null
 * instead of failing the parse. The texts cover the profile heading and description, email and
 * mobile labels, an FAQ button with its URL, and two confirmation steps, one for opting out and
 * one for deletion.
 */
package com.fenletra.cards.clicktopay.data.model

import com.google.gson.annotations.SerializedName

/**
 * Data class equality compares all fifteen texts, so two instances are equal only when every field
 * matches, nulls included.
 */
data class ClickToPayProfileContent(
    @SerializedName("title")
    val title: String?,
    @SerializedName("profileTitle")
    val profileTitle: String?,
    @SerializedName("profileDescription")
    val profileDescription: String?,
    @SerializedName("emailTitle")
    val emailTitle: String?,
    @SerializedName("mobileTitle")
    val mobileTitle: String?,
    @SerializedName("faqButton")
    val faqButton: String?,
    @SerializedName("faqUrl")
    val faqUrl: String?,
    @SerializedName("optOutButton")
    val optOutButton: String?,
    @SerializedName("optOutConfirmationActionTitle")
    val optOutConfirmationActionTitle: String?,
    @SerializedName("optOutConfirmationActionDescription")
    val optOutConfirmationActionDescription: String?,
    @SerializedName("optOutConfirmationButton")
    val optOutConfirmationButton: String?,
    @SerializedName("optOutCancelButton")
    val optOutCancelButton: String?,
    @SerializedName("deleteConfirmationTitle")
    val deleteConfirmationTitle: String?,
    @SerializedName("deleteConfirmationDescription")
    val deleteConfirmationDescription: String?,
    @SerializedName("deleteConfirmationPrimaryButton")
    val deleteConfirmationPrimaryButton: String?,
)

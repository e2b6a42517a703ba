/*
 * Holds the text shown for an overdraft eligibility result, with each property filled by Gson from
 * the JSON key named in its SerializedName annotation.
 */
package com.fenletra.linesofcredit.data.api.model.eligibility

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable String, so a key that is absent or null in the JSON gives null, and
 * any reader must handle that before showing the text.
 */
data class EligibilityContent (

    @SerializedName("title")
    val title: String?,

    @SerializedName("heading")
    val heading: String?,

    @SerializedName(value = "descriptionStatus")
    val descriptionStatus: String?,

    @SerializedName(value = "descriptionAction")
    val descriptionAction: String?,

    @SerializedName(value = "ineligibleStatus")
    val ineligibleStatus: String?,

    @SerializedName(value = "ineligibleAction")
    val ineligibleAction: String?,

    @SerializedName(value = "limitReductionSliderLabel")
    val limitReductionSliderLabel: String?,

    @SerializedName(value = "disclaimerSubheading")
    val disclaimerSubheading: String?,

    @SerializedName(value = "disclaimerDescription")
    val disclaimerDescription: String?,

    @SerializedName(value = "changeLimitButtonText")
    val changeLimitButtonText: String?,

    @SerializedName(value = "closeLimitButtonText")
    val closeLimitButtonText: String?
)

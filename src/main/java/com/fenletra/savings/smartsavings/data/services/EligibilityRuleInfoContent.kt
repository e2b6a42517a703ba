/*
 * Holds the text for an eligibility-rule info screen. Gson reads it from the JSON keys named in
 * each field annotation, and every field is nullable, so an absent key gives null.
 */
package com.fenletra.savings.smartsavings.data.services

import com.google.gson.annotations.SerializedName

data class EligibilityRuleInfoContent(
    @field:SerializedName("title")
    val title: String?,
    @field:SerializedName("subtitle")
    val subtitle: String?,
    @field:SerializedName("reason1")
    val reason1: String?,
    @field:SerializedName("reason2")
    val reason2: String?,
    @field:SerializedName("reason3")
    val reason3: String?,
    @field:SerializedName("reason4")
    val reason4: String?,
    @field:SerializedName("reason5")
    val reason5: String?,
    @field:SerializedName("reason6")
    val reason6: String?,
    @field:SerializedName("actionText")
    val actionText: String?,
    @field:SerializedName("actionUri")
    val actionUri: String?
)

/*
 * Gson-mapped window status content in which every label is a plain string and the three
 * call-to-action slots share the ViewLetterCTA shape; all fields are nullable.
 */
package com.fenletra.homebuyingcompanion.data.dto.content

import com.google.gson.annotations.SerializedName

data class WindowStatusContentResponse(
    @SerializedName("amountLabel")
    val amountLabel: String?,
    @SerializedName("code")
    val code: String?,
    @SerializedName("displayMessage")
    val displayMessage: String?,
    @SerializedName("displayText")
    val displayText: String?,
    @SerializedName("expiredLabel")
    val expiredDetails: String?,
    @SerializedName("expiryLabel")
    val expiryLabel: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("primaryCTA")
    val primaryCta: ViewLetterCTA?,
    @SerializedName("secondaryCTA")
    val secondaryCta: ViewLetterCTA?,
    @SerializedName("viewLetterCTA")
    val viewLetterCta: ViewLetterCTA?,
    @SerializedName("renewalLabel")
    val renewalLabel: String?,
    @SerializedName("loanTermLabel")
    val loanTermLabel: String?
)

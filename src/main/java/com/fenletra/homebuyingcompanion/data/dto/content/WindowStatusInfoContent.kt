/*
 * Gson-mapped window status info in which the amount and expiry fields are typed objects rather
 * than strings, and the three call-to-action slots reuse ViewLetterCTA.
 */
package com.fenletra.homebuyingcompanion.data.dto.content

import com.google.gson.annotations.SerializedName

data class WindowStatusInfoContent(
    @SerializedName("amountLabel")
    val amountLabel: AmountLabel?,
    @SerializedName("code")
    val code: String?,
    @SerializedName("displayMessage")
    val displayMessage: String?,
    @SerializedName("displayText")
    val displayText: String?,
    @SerializedName("expiredDetails")
    val expiredDetails: ExpiredDetails?,
    @SerializedName("expiryLabel")
    val expiryLabel: ExpiredDetails?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("primaryCTA")
    val primaryCTA: ViewLetterCTA?,
    @SerializedName("secondaryCTA")
    val secondaryCTA: ViewLetterCTA?,
    @SerializedName("viewLetterCTA")
    val viewLetterCTA: ViewLetterCTA?
)

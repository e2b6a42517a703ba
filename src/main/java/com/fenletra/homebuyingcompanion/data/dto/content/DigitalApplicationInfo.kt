/*
 * Holds a header plus one DigitalApplicationCta for each pairing of refinance or purchase with
 * started or submitted; the model itself never picks among the four, and any of them may be null.
 */
package com.fenletra.homebuyingcompanion.data.dto.content

import com.google.gson.annotations.SerializedName

data class DigitalApplicationInfo(
    @SerializedName("header")
    val header: String?,

    @SerializedName("refinanceStarted")
    val refinanceStarted: DigitalApplicationCta?,

    @SerializedName("refinanceSubmitted")
    val refinanceSubmitted: DigitalApplicationCta?,

    @SerializedName("purchaseStarted")
    val purchaseStarted: DigitalApplicationCta?,

    @SerializedName("purchaseSubmitted")
    val purchaseSubmitted: DigitalApplicationCta?
)

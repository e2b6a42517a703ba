/*
 * Holds a loan's securities as PropertyAddress entries, read by Gson; null when absent.
 */
package com.fenletra.homehubinlife.data.dto

import com.google.gson.annotations.SerializedName

data class LoanAssets(
    @SerializedName("securities")
    val securities: List<PropertyAddress>?
)

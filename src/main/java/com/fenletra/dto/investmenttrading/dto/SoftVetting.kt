/*
 * Pairs a last order hash with previous and current vetting message lists, which default to null
 * when not passed.
 */
package com.fenletra.dto.investmenttrading.dto

import com.google.gson.annotations.SerializedName

data class SoftVetting(
    @SerializedName("lastOrderHash")
    val lastOrderHash: String?,
    @SerializedName("previous")
    val previousVetting: List<VettingMessage>? = null,
    @SerializedName("current")
    val currentVetting: List<VettingMessage>? = null
)

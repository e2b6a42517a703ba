/*
 * Holds one set of flat-rate captions and values; the mapper fills it, requiring totalRateCaption
 * and totalRate while the fixed and bonus parts may stay null.
 */
package com.fenletra.repository.accountdetails.interestrateinformation.model

import com.google.gson.annotations.SerializedName

data class FlatRatesDomain(
    @SerializedName("fixedRateCaption")
    val fixedRateCaption: String? = null,
    @SerializedName("bonusRateCaption")
    val bonusRateCaption: String? = null,
    @SerializedName("totalRateCaption")
    val totalRateCaption: String,
    @SerializedName("fixedRate")
    val fixedRate: String? = null,
    @SerializedName("bonusRate")
    val bonusRate: String? = null,
    @SerializedName("totalRate")
    val totalRate: String
)

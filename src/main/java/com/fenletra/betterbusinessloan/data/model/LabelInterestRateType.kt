package com.fenletra.betterbusinessloan.data.model

import com.google.gson.annotations.SerializedName

/**
 * Represents label interest rate types.
 *
 * @param fixed Fixed interest rate label.
 * @param variable Variable interest rate label.
 */
data class LabelInterestRateType(
    @SerializedName("fixed")
    val fixed: String?,
    @SerializedName("variable")
    val variable: String?,
)

/*
 * Maps each repayment frequency, from weekly to yearly, to a nullable string. Gson reads each one
 * from the JSON key of the same name.
 */
package com.fenletra.betterbusinessloan.data.model

import com.google.gson.annotations.SerializedName

data class ValueRepaymentAmountFrequency(
    @SerializedName("weekly")
    val weekly: String?,
    @SerializedName("fortnightly")
    val fortnightly: String?,
    @SerializedName("monthly")
    val monthly: String?,
    @SerializedName("quarterly")
    val quarterly: String?,
    @SerializedName("halfYearly")
    val halfYearly: String?,
    @SerializedName("yearly")
    val yearly: String?
)

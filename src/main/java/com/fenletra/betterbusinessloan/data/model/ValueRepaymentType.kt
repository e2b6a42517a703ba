/*
 * Maps each repayment type to a nullable string read from JSON. principalPlusInterest and
 * principalAndInterest are separate keys, and each is filled on its own.
 */
package com.fenletra.betterbusinessloan.data.model

import com.google.gson.annotations.SerializedName

data class ValueRepaymentType(
    @SerializedName("interestOnly")
    val interestOnly: String?,
    @SerializedName("principalPlusInterest")
    val principalPlusInterest: String?,
    @SerializedName("principalAndInterest")
    val principalAndInterest: String?,
    @SerializedName("principalAndInterestAndFees")
    val principalAndInterestAndFees: String?,
)

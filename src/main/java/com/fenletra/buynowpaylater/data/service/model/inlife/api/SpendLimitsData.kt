/*
 * Gson model grouping spend-limit and credit-limit details with a repayment balance; each part is
 * nullable and may be absent on its own.
 */
package com.fenletra.buynowpaylater.data.service.model.inlife.api

import com.google.gson.annotations.SerializedName

data class SpendLimitsData(
    @SerializedName("spendLimitDetails")
    val spendLimitDetails: SpendLimitDetails?,

    @SerializedName("creditLimitDetails")
    val creditLimitDetails: CreditLimitDetails?,

    @SerializedName("repaymentBalance")
    val repaymentBalance: Double?,
)

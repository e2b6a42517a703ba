/*
 * Gson-mapped minimum deposit for one product code and subcode to earn bonus interest; the monthly
 * and weekly amounts are each nullable.
 */
package com.fenletra.digitalplatform.services.goaltracker.dto

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class MinDepositToReceiveBonusInterest(
    @SerializedName("productCode")
    val productCode: String?,

    @SerializedName("productSubCode")
    val productSubCode: String?,

    @SerializedName("monthly")
    val monthly: AmountDto?,

    @SerializedName("weekly")
    val weekly: AmountDto?,
): Serializable

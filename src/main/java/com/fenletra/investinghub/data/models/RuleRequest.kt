/*
 * Request body that names an account, a stock and an order type; all three strings are required.
 */
package com.fenletra.investinghub.data.models

import com.google.gson.annotations.SerializedName

data class RuleRequest(
    @SerializedName("accountId")
    val accountId: String,
    @SerializedName("stockCode")
    val stockCode: String,
    @SerializedName("orderType")
    val orderType: String
)

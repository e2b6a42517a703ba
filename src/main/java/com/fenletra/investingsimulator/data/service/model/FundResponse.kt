/*
 * One fund entry of a scenario; amounts arrive as strings, and every field is nullable, so absent
 * JSON keys stay null.
 */
package com.fenletra.investingsimulator.data.service.model

import com.google.gson.annotations.SerializedName

data class FundResponse(
    @SerializedName("name") val name: String?,
    @SerializedName("totalValue") val totalValue: String?,
    @SerializedName("profitLoss") val profitLoss: String?,
    @SerializedName("isSelected") val isSelected: Boolean?,
    @SerializedName("isProfit") val isProfit: Boolean?
)

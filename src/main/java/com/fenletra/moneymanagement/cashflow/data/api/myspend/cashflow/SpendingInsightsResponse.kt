/*
 * Gson maps a spending insight from JSON: the top category with its spend, spend totals for this
 * and last period with their labels, the overspend delta, days left to the due date and insight
 * view keys.
 */
package com.fenletra.moneymanagement.cashflow.data.api.myspend.cashflow

import com.google.gson.annotations.SerializedName
import com.fenletra.moneymanagement.cashflow.data.api.transactioncategories.CategoryDto

/**
 * Every field is nullable, so a key missing from the JSON leaves that field null.
 */
data class SpendingInsightsResponse(

    @SerializedName("topCategory")
    val topCategory: String?,

    @SerializedName("categorySpend")
    val categorySpend: Double?,

    @SerializedName("totalSpendThisPeriod")
    val totalSpendThisPeriod: Double?,

    @SerializedName("totalSpendLastPeriod")
    val totalSpendLastPeriod: Double?,

    @SerializedName("overspendDeltaAmount")
    val overspendDeltaAmount: Double?,

    @SerializedName("thisPeriod")
    val thisPeriod: String?,

    @SerializedName("lastPeriod")
    val lastPeriod: String?,

    @SerializedName("daysLeftToDueDate")
    val daysLeftToDueDate: Int?,

    @SerializedName("insightViews")
    val insightViews: List<String>?

) {

    /**
     * Passes the possibly null topCategory string to CategoryDto.findByName and returns its result
     * unchanged.
     */
    fun getLegacyTopCategory(): CategoryDto? = CategoryDto.findByName(topCategory)

}

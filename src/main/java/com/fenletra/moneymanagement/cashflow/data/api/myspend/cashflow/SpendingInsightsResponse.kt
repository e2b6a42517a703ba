package com.fenletra.moneymanagement.cashflow.data.api.myspend.cashflow

import Na.c_2
import com.fenletra.moneymanagement.cashflow.data.api.transactioncategories.CategoryDto

data class SpendingInsightsResponse(

    @c_2("topCategory")
    val topCategory: String?,

    @c_2("categorySpend")
    val categorySpend: Double?,

    @c_2("totalSpendThisPeriod")
    val totalSpendThisPeriod: Double?,

    @c_2("totalSpendLastPeriod")
    val totalSpendLastPeriod: Double?,

    @c_2("overspendDeltaAmount")
    val overspendDeltaAmount: Double?,

    @c_2("thisPeriod")
    val thisPeriod: String?,

    @c_2("lastPeriod")
    val lastPeriod: String?,

    @c_2("daysLeftToDueDate")
    val daysLeftToDueDate: Int?,

    @c_2("insightViews")
    val insightViews: List<String>?

) {

    /**
     * This maps the free-text topCategory onto a CategoryDto through findByName. Callers must
     * handle a null result. Every field is nullable because the response may omit any of them.
     */
    fun getLegacyTopCategory(): CategoryDto? = CategoryDto.findByName(topCategory)

}

/*
 * Gson model of a statement summary: a due date string and the total outstanding money.
 */
package com.fenletra.corporatecardfacilitymaintenance.data.service.response

import com.google.gson.annotations.SerializedName

data class StatementResponse(
    @SerializedName("dueDate") val dueDate: String,
    @SerializedName("totalOutstanding") val totalOutstanding: MoneyResponse
)

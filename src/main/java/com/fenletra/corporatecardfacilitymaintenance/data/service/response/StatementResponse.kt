package com.fenletra.corporatecardfacilitymaintenance.data.service.response

import Na.c_2

/**
 * Due date stays a raw string; the total reuses the money shape.
 */
data class StatementResponse(
    @c_2("dueDate") val dueDate: String,
    @c_2("totalOutstanding") val totalOutstanding: MoneyResponse
)

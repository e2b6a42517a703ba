package com.fenletra.homebuyingcompanion.data.dto.homesaver.content

import json.JsonFieldName

/**
 * Property names differ from the JSON keys "borrowing", "repayment" and "totalCost"; the
 * annotations, not the names, decide mapping.
 */
data class HomeSaverCalculationsResponse(
    @JsonFieldName("borrowing")
    val borrowingCalculators: BorrowingCalculator?,
    @JsonFieldName("repayment")
    val repaymentCalculator: RepaymentCalculator?,
    @JsonFieldName("totalCost")
    val upfrontCostsCalculator: UpfrontCostsCalculator?,
)

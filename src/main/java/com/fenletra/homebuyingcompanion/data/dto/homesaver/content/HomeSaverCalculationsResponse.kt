/*
 * Groups three nullable calculator sections, with the JSON keys borrowing, repayment and totalCost
 * mapped to properties that have other names.
 */
package com.fenletra.homebuyingcompanion.data.dto.homesaver.content

import com.google.gson.annotations.SerializedName

data class HomeSaverCalculationsResponse(
    @SerializedName("borrowing")
    val borrowingCalculators: BorrowingCalculator?,
    @SerializedName("repayment")
    val repaymentCalculator: RepaymentCalculator?,
    @SerializedName("totalCost")
    val upfrontCostsCalculator: UpfrontCostsCalculator?,
)

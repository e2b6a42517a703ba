package com.fenletra.surepay.data.model

import Na.c_2

/**
 * The amount is a Double, so sums and comparisons of amounts can carry binary rounding error.
 */
data class SurePayTransaction(
    @field:c_2("surePayStatus") val surePayStatus : SurePayStatusDto?,
    @field:c_2("id") val id : String?,
    @field:c_2("transactionDate") val transactionDate : String?,
    @field:c_2("amount") val amount : Double?,
    @field:c_2("description") val description : String?)

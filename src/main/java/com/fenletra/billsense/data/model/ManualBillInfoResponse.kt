package com.fenletra.billsense.data.model

import Na.c_2

/**
 * The bill sits under the "data" key and is null when absent.
 */
data class ManualBillInfoResponse(
    @c_2("code")
    val code: String?,
    @c_2("message")
    val message: String?,
    @c_2("data")
    val manualBillInfo: ManualBillInfo?
)

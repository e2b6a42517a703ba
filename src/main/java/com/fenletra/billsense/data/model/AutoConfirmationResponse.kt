package com.fenletra.billsense.data.model

import Na.c_2
import java.io.Serializable

/**
 * Both fields are nullable, so a missing count or list arrives as null rather than zero or empty.
 */
data class AutoConfirmationResponse(
    @c_2("numBillsAutoConfirmed") val numBillsAutoConfirmed: Int?,
    @c_2("unconfirmedBills") val unconfirmedBills: List<BillInfo>?
) : Serializable

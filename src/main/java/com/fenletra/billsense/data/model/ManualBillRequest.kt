package com.fenletra.billsense.data.model

import Na.c_2
import com.fenletra.helix.services.accounts.dto.CurrencyAmount
import java.io.Serializable

/**
 * Unlike ManualBillInfo, name, frequency, amount, nextDueDate, action and status are non-null, so
 * a request cannot be built without them. billId defaults to null, and paymentEndDate and
 * billAccountNumber may stay null.
 */
data class ManualBillRequest(
    @c_2("id")
    val billId: String? = null,

    @c_2("name")
    val name: String,

    @c_2("frequency")
    val frequency: Frequency,

    @c_2("amount")
    val amount: CurrencyAmount,

    @c_2("nextDueDate")
    val nextDueDate: String,

    @c_2("paymentEndDate")
    val paymentEndDate: String?,

    @c_2("billAccountNumber")
    val billAccountNumber: String?,

    @c_2("action")
    val action: String,

    @c_2("status")
    val status: BillStatus
) : Serializable

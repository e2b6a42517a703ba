/*
 * Uses ManualBillInfo's JSON keys from id through status, but leaves out its flags and its day
 * count.
 */
package com.fenletra.billsense.data.model

import com.google.gson.annotations.SerializedName
import com.fenletra.helix.services.accounts.dto.CurrencyAmount
import java.io.Serializable

/**
 * Name, frequency, amount, nextDueDate, action and status are non-null and must be supplied.
 * billId alone defaults to null, and paymentEndDate and billAccountNumber may be null.
 */
data class ManualBillRequest(
    @SerializedName("id")
    val billId: String? = null,

    @SerializedName("name")
    val name: String,

    @SerializedName("frequency")
    val frequency: Frequency,

    @SerializedName("amount")
    val amount: CurrencyAmount,

    @SerializedName("nextDueDate")
    val nextDueDate: String,

    @SerializedName("paymentEndDate")
    val paymentEndDate: String?,

    @SerializedName("billAccountNumber")
    val billAccountNumber: String?,

    @SerializedName("action")
    val action: String,

    @SerializedName("status")
    val status: BillStatus
) : Serializable

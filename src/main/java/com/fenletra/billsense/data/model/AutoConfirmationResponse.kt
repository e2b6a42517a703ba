/*
 * Carries the count of bills auto-confirmed and the BillInfo entries still unconfirmed; Gson
 * leaves either null when absent.
 */
package com.fenletra.billsense.data.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class AutoConfirmationResponse(
    @SerializedName("numBillsAutoConfirmed") val numBillsAutoConfirmed: Int?,
    @SerializedName("unconfirmedBills") val unconfirmedBills: List<BillInfo>?
) : Serializable

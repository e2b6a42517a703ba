/*
 * Holds one manual bill as read from JSON by Gson, with each property bound to its JSON key by
 * @SerializedName. The class is Serializable, so a whole bill can be passed or stored as one
 * object.
 */
package com.fenletra.billsense.data.model

import com.google.gson.annotations.SerializedName
import com.fenletra.helix.services.accounts.dto.CurrencyAmount
import java.io.Serializable

/**
 * Every property is nullable, so callers must null-check each one. action is the only var, so it
 * alone can be reassigned after the object is built.
 */
data class ManualBillInfo(
    @SerializedName("id")
    val billId: String? = null,

    @SerializedName("name")
    val billName: String?,

    @SerializedName("frequency")
    val frequency: Frequency?,

    @SerializedName("amount")
    val amount: CurrencyAmount?,

    @SerializedName("nextDueDate")
    val nextDueDate: String?,

    @SerializedName("paymentEndDate")
    val paymentEndDate: String?,

    @SerializedName("billAccountNumber")
    val billAccountNumber: String?,

    @SerializedName("status")
    val status: BillStatus? = null,

    @SerializedName("showEditOption")
    val showEditOption: Boolean? = null,

    @SerializedName("isFirstInstance")
    val isFirstInstance: Boolean? = null,

    @SerializedName("isLastInstance")
    val isLastInstance: Boolean? = null,

    @SerializedName("dueInDaysCount")
    val dueInDaysCount : Int? = null,

    @SerializedName("action")
    var action : String? = null
) : Serializable

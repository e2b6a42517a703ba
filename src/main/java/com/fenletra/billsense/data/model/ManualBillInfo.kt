package com.fenletra.billsense.data.model

import Na.c_2
import com.fenletra.helix.services.accounts.dto.CurrencyAmount
import java.io.Serializable

/**
 * Every field is nullable because the key names in c_2 map it to a response where any field may be
 * absent. Only action is a var, so it can be set after the object is built. Serializable lets
 * instances travel in a Bundle or Intent extras.
 */
data class ManualBillInfo(
    @c_2("id")
    val billId: String? = null,

    @c_2("name")
    val billName: String?,

    @c_2("frequency")
    val frequency: Frequency?,

    @c_2("amount")
    val amount: CurrencyAmount?,

    @c_2("nextDueDate")
    val nextDueDate: String?,

    @c_2("paymentEndDate")
    val paymentEndDate: String?,

    @c_2("billAccountNumber")
    val billAccountNumber: String?,

    @c_2("status")
    val status: BillStatus? = null,

    @c_2("showEditOption")
    val showEditOption: Boolean? = null,

    @c_2("isFirstInstance")
    val isFirstInstance: Boolean? = null,

    @c_2("isLastInstance")
    val isLastInstance: Boolean? = null,

    @c_2("dueInDaysCount")
    val dueInDaysCount : Int? = null,

    @c_2("action")
    var action : String? = null
) : Serializable

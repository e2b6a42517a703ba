package com.fenletra.billsense.data.model

import Na.c_2
import com.fenletra.helix.services.accounts.dto.CurrencyAmount
import java.io.Serializable

/**
 * Every field is nullable because any key may be absent from the payload. Each annotation gives
 * the wire key, and "fromAccount" maps to fromAccountDetails and "isBPayViewBill" to isBPayView,
 * so renaming a property leaves the key unchanged. Only isBPayView has a default, false, which
 * applies when Kotlin constructs the object without it. Serializable lets instances be passed
 * whole, so every nested type must be Serializable too.
 */
data class ScheduledBPayPaymentInfo(
    @c_2("scheduledPaymentDefinitionId")
    val scheduledPaymentDefinitionId: String?,
    @c_2("billId")
    val billId: String?,
    @c_2("billerCode")
    val billerCode: String?,
    @c_2("billerName")
    val billerName: String?,
    @c_2("displayName")
    val displayName: String?,
    @c_2("nickName")
    val nickName: String?,
    @c_2("fromAccount")
    val fromAccountDetails: AccountDetails?,
    @c_2("customerReferenceNumber")
    val customerReferenceNumber: String?,
    @c_2("frequency")
    val frequency: Frequency?,
    @c_2("amount")
    val amount: CurrencyAmount?,
    @c_2("dueInDaysCount")
    val dueInDaysCount: Int?,
    @c_2("dueDateMessage")
    val dueDateMessage: String?,
    @c_2("dueDate")
    val dueDate: String?,
    @c_2("isEditAllowed")
    val isEditAllowed: Boolean?,
    @c_2("isSuspendAllowed")
    val isSuspendAllowed: Boolean?,
    @c_2("showPayOption")
    val showPayOption: Boolean?,
    @c_2("showMarkAsPaidOption")
    val showMarkAsPaidOption: Boolean?,
    @c_2("numberOfTransfersLeft")
    val numberOfTransfersLeft: Int?,
    @c_2("nextTransferDate")
    val nextTransferDate: String?,
    @c_2("scheduleStartDate")
    val scheduleStartDate: String?,
    @c_2("scheduleEndDate")
    val scheduleEndDate: String?,
    @c_2("isTransferGroup")
    val isTransferGroup: Boolean?,
    @c_2("isOverdueBPayViewBill")
    val isOverdueBPayViewBill: Boolean?,
    @c_2("isBPayViewBill")
    val isBPayView: Boolean = false
) : Serializable

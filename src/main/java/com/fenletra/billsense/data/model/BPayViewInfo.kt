package com.fenletra.billsense.data.model

import Na.c_2
import com.fenletra.helix.services.accounts.dto.CurrencyAmount
import java.io.Serializable

/**
 * Only nickName, the two amounts and dueDate are var, so those can be changed in place after
 * mapping while the rest stay fixed. Every field is nullable, so a missing key yields null,
 * including the flags and autoPayScheduleStatus.
 */
data class BPayViewInfo(
    @c_2("billId") val billId: String?,
    @c_2("billerCode") val billerCode: String?,
    @c_2("billerName") val billerName: String?,
    @c_2("nickName") var nickName: String?,
    @c_2("customerReferenceNumber") val customerReferenceNumber: String?,
    @c_2("minimumAmountDue") var minimumAmountDue: CurrencyAmount?,
    @c_2("totalAmountDue") var totalAmountDue: CurrencyAmount?,
    @c_2("dueInDaysCount") val dueInDaysCount: Int?,
    @c_2("dueDate") var dueDate: String?,
    @c_2("dueDateMessage") val dueDateMessage: String?,
    @c_2("showMandatoryBillRead") val showMandatoryBillRead: Boolean?,
    @c_2("showPayOption") val showPayOption: Boolean?,
    @c_2("showMarkAsPaidOption") val showMarkAsPaidOption: Boolean?,
    @c_2("isVariableCrn") val isVariableCrn: Boolean?,
    @c_2("autoPayScheduleStatus") val autoPayScheduleStatus: AutoPayScheduleStatus?,
    @c_2("isDirectDebit") val isDirectDebit: Boolean?,
    @c_2("linkedPredictedBill") val linkedPredictedBill: PredictedBillInfo?
) : Serializable

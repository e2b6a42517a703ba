package com.fenletra.billsense.data.model

import Na.c_2
import com.fenletra.helix.services.accounts.dto.CurrencyAmount
import java.io.Serializable

/**
 * DirectDebitInfo class is used to represent the DD bill information.
 * */
data class DirectDebitInfo(
    @c_2("billerId") val billerId: String?,
    @c_2("billId") val billId: String?,
    @c_2("billSequenceNo") val billSequenceNo: Int?,
    @c_2("billerName") val billerName: String?,
    @c_2("nickName") var nickName: String?,
    @c_2("minimumAmountDue") var minimumAmountDue: CurrencyAmount?,
    @c_2("totalAmountDue") var maximumAmountDue: CurrencyAmount?,
    @c_2("frequency") var frequency: Frequency?,
    @c_2("dueDate") var dueDate: String?,
    @c_2("dueInDaysCount") val dueInDaysCount: Int?,
    @c_2("dueDateMessage") val dueDateMessage: String?,
    @c_2("dueDateMessageSummary") val dueDateMessageSummary: String?,
    @c_2("billStatus") val billStatus: BillStatus?,
    @c_2("showDismissReminder") val showDismissReminder: Boolean?,
    @c_2("showEditOption") val showEditOption: Boolean?,
    @c_2("customerOverrides") val customerOverrides: CustomerOverrides?,
    @c_2("fromAccount") val accountInfo: AccountDetails?,
    @c_2("isFirstInstance") val isFirstInstance: Boolean?,
    @c_2("accountIdentifier") val accountIdentifier: String?,
    @c_2("accountIdentifierOrg") val accountIdentifierOrg: String?,
    @c_2("isEarlyPaymentDetected") val isEarlyPaymentDetected: Boolean? = false,
) : Serializable

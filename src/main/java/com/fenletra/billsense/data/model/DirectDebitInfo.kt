package com.fenletra.billsense.data.model

import com.google.gson.annotations.SerializedName
import com.fenletra.helix.services.accounts.dto.CurrencyAmount
import java.io.Serializable

/**
 * DirectDebitInfo class is used to represent the DD bill information.
 * */
data class DirectDebitInfo(
    @SerializedName("billerId") val billerId: String?,
    @SerializedName("billId") val billId: String?,
    @SerializedName("billSequenceNo") val billSequenceNo: Int?,
    @SerializedName("billerName") val billerName: String?,
    @SerializedName("nickName") var nickName: String?,
    @SerializedName("minimumAmountDue") var minimumAmountDue: CurrencyAmount?,
    @SerializedName("totalAmountDue") var maximumAmountDue: CurrencyAmount?,
    @SerializedName("frequency") var frequency: Frequency?,
    @SerializedName("dueDate") var dueDate: String?,
    @SerializedName("dueInDaysCount") val dueInDaysCount: Int?,
    @SerializedName("dueDateMessage") val dueDateMessage: String?,
    @SerializedName("dueDateMessageSummary") val dueDateMessageSummary: String?,
    @SerializedName("billStatus") val billStatus: BillStatus?,
    @SerializedName("showDismissReminder") val showDismissReminder: Boolean?,
    @SerializedName("showEditOption") val showEditOption: Boolean?,
    @SerializedName("customerOverrides") val customerOverrides: CustomerOverrides?,
    @SerializedName("fromAccount") val accountInfo: AccountDetails?,
    @SerializedName("isFirstInstance") val isFirstInstance: Boolean?,
    @SerializedName("accountIdentifier") val accountIdentifier: String?,
    @SerializedName("accountIdentifierOrg") val accountIdentifierOrg: String?,
    @SerializedName("isEarlyPaymentDetected") val isEarlyPaymentDetected: Boolean? = false,
) : Serializable

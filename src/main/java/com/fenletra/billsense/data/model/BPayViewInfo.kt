/*
 * Describes one BPay bill for display: biller and reference details, amounts due, due-date data,
 * flags choosing which actions to show, autopay status and an optional linked predicted bill, all
 * read by Gson from keys of the same name.
 */
package com.fenletra.billsense.data.model

import com.google.gson.annotations.SerializedName
import com.fenletra.helix.services.accounts.dto.CurrencyAmount
import java.io.Serializable

/**
 * nickName, minimumAmountDue, totalAmountDue and dueDate are var, so their values can be replaced
 * after parsing. Java serialization of an instance also needs any non-null CurrencyAmount and
 * PredictedBillInfo values to be Serializable, or it throws NotSerializableException.
 */
data class BPayViewInfo(
    @SerializedName("billId") val billId: String?,
    @SerializedName("billerCode") val billerCode: String?,
    @SerializedName("billerName") val billerName: String?,
    @SerializedName("nickName") var nickName: String?,
    @SerializedName("customerReferenceNumber") val customerReferenceNumber: String?,
    @SerializedName("minimumAmountDue") var minimumAmountDue: CurrencyAmount?,
    @SerializedName("totalAmountDue") var totalAmountDue: CurrencyAmount?,
    @SerializedName("dueInDaysCount") val dueInDaysCount: Int?,
    @SerializedName("dueDate") var dueDate: String?,
    @SerializedName("dueDateMessage") val dueDateMessage: String?,
    @SerializedName("showMandatoryBillRead") val showMandatoryBillRead: Boolean?,
    @SerializedName("showPayOption") val showPayOption: Boolean?,
    @SerializedName("showMarkAsPaidOption") val showMarkAsPaidOption: Boolean?,
    @SerializedName("isVariableCrn") val isVariableCrn: Boolean?,
    @SerializedName("autoPayScheduleStatus") val autoPayScheduleStatus: AutoPayScheduleStatus?,
    @SerializedName("isDirectDebit") val isDirectDebit: Boolean?,
    @SerializedName("linkedPredictedBill") val linkedPredictedBill: PredictedBillInfo?
) : Serializable

/*
 * Holds one scheduled BPay payment as Gson decodes it from JSON. Each property is bound to the key
 * named in its SerializedName. Two properties differ from their keys: "fromAccount" fills
 * fromAccountDetails, and "isBPayViewBill" fills isBPayView. Dates stay as raw strings. Every
 * field except isBPayView is nullable, so callers must handle missing values.
 */
package com.fenletra.billsense.data.model

import com.google.gson.annotations.SerializedName
import com.fenletra.helix.services.accounts.dto.CurrencyAmount
import java.io.Serializable

/**
 * The class implements Serializable, so writing an instance also writes AccountDetails, Frequency
 * and CurrencyAmount. Each of those must be serializable too, or the write fails. isBPayView is a
 * non-null Boolean, so it stays false when the key is absent.
 */
data class ScheduledBPayPaymentInfo(
    @SerializedName("scheduledPaymentDefinitionId")
    val scheduledPaymentDefinitionId: String?,
    @SerializedName("billId")
    val billId: String?,
    @SerializedName("billerCode")
    val billerCode: String?,
    @SerializedName("billerName")
    val billerName: String?,
    @SerializedName("displayName")
    val displayName: String?,
    @SerializedName("nickName")
    val nickName: String?,
    @SerializedName("fromAccount")
    val fromAccountDetails: AccountDetails?,
    @SerializedName("customerReferenceNumber")
    val customerReferenceNumber: String?,
    @SerializedName("frequency")
    val frequency: Frequency?,
    @SerializedName("amount")
    val amount: CurrencyAmount?,
    @SerializedName("dueInDaysCount")
    val dueInDaysCount: Int?,
    @SerializedName("dueDateMessage")
    val dueDateMessage: String?,
    @SerializedName("dueDate")
    val dueDate: String?,
    @SerializedName("isEditAllowed")
    val isEditAllowed: Boolean?,
    @SerializedName("isSuspendAllowed")
    val isSuspendAllowed: Boolean?,
    @SerializedName("showPayOption")
    val showPayOption: Boolean?,
    @SerializedName("showMarkAsPaidOption")
    val showMarkAsPaidOption: Boolean?,
    @SerializedName("numberOfTransfersLeft")
    val numberOfTransfersLeft: Int?,
    @SerializedName("nextTransferDate")
    val nextTransferDate: String?,
    @SerializedName("scheduleStartDate")
    val scheduleStartDate: String?,
    @SerializedName("scheduleEndDate")
    val scheduleEndDate: String?,
    @SerializedName("isTransferGroup")
    val isTransferGroup: Boolean?,
    @SerializedName("isOverdueBPayViewBill")
    val isOverdueBPayViewBill: Boolean?,
    @SerializedName("isBPayViewBill")
    val isBPayView: Boolean = false
) : Serializable

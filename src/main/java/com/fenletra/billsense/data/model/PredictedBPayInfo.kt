/*
 * Holds one predicted bill-payment record as Gson reads it from JSON, with every field nullable,
 * so any key missing from the payload is left null. Each SerializedName value fixes the JSON key,
 * so renaming a property is safe but changing an annotation changes the key read and written. For
 * example, "billSequenceNo" fills billSequenceNumber and "predictedBillStatus" fills status.
 */
package com.fenletra.billsense.data.model

import com.google.gson.annotations.SerializedName
import com.fenletra.helix.services.accounts.dto.CurrencyAmount
import java.io.Serializable

/**
 * Only biller name, nickname, amounts, frequency and due date are var, so only these can change
 * after parsing. The false default for isEarlyPaymentDetected applies to Kotlin constructor calls,
 * and Gson may leave it null when the key is absent.
 */
data class PredictedBPayInfo(

    @SerializedName("billId")
    val billId: String?,

    @SerializedName("billerId")
    val billerId: String?,

    @SerializedName("billSequenceNo")
    val billSequenceNumber: Int?,

    @SerializedName("billerName")
    var billerName: String?,

    @SerializedName("nickName")
    var nickName: String?,

    @SerializedName("minimumAmountDue")
    var minimumAmountDue: CurrencyAmount?,

    @SerializedName("totalAmountDue")
    var totalAmountDue: CurrencyAmount?,

    @SerializedName("frequency")
    var frequency: Frequency?,

    @SerializedName("dueInDaysCount")
    val dueInDaysCount: Int?,

    @SerializedName("dueDate")
    var dueDate: String?,

    @SerializedName("dueDateMessage")
    val dueDateMessage: String?,

    @SerializedName("showDismissReminder")
    val showDismissReminder: Boolean?,

    @SerializedName("predictedBillStatus")
    val status: BillStatus?,

    @SerializedName("customerReferenceNumber")
    val customerReferenceNumber: String?,

    @SerializedName("customerOverrides")
    val customerOverrides: CustomerOverrides?,

    @SerializedName("fromAccount")
    val fromAccount: AccountDetails?,

    @SerializedName("showEditOption")
    val showEditOption: Boolean?,

    @SerializedName("accountIdentifier")
    val accountIdentifier: String?,

    @SerializedName("isFirstInstance")
    val isFirstInstance: Boolean?,

    @SerializedName("accountIdentifierOrg")
    val accountIdentifierOrg: String?,

    @SerializedName("isEarlyPaymentDetected")
    val isEarlyPaymentDetected: Boolean? = false,


) : Serializable

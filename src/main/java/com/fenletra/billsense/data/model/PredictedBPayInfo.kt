package com.fenletra.billsense.data.model

import serialization.JsonFieldName
import com.fenletra.helix.services.accounts.dto.CurrencyAmount
import java.io.Serializable

data class PredictedBPayInfo(

    @JsonFieldName("billId")
    val billId: String?,

    @JsonFieldName("billerId")
    val billerId: String?,

    @JsonFieldName("billSequenceNo")
    val billSequenceNumber: Int?,

    @JsonFieldName("billerName")
    var billerName: String?,

    @JsonFieldName("nickName")
    var nickName: String?,

    @JsonFieldName("minimumAmountDue")
    var minimumAmountDue: CurrencyAmount?,

    @JsonFieldName("totalAmountDue")
    var totalAmountDue: CurrencyAmount?,

    @JsonFieldName("frequency")
    var frequency: Frequency?,

    @JsonFieldName("dueInDaysCount")
    val dueInDaysCount: Int?,

    @JsonFieldName("dueDate")
    var dueDate: String?,

    @JsonFieldName("dueDateMessage")
    val dueDateMessage: String?,

    @JsonFieldName("showDismissReminder")
    val showDismissReminder: Boolean?,

    @JsonFieldName("predictedBillStatus")
    val status: BillStatus?,

    @JsonFieldName("customerReferenceNumber")
    val customerReferenceNumber: String?,

    @JsonFieldName("customerOverrides")
    val customerOverrides: CustomerOverrides?,

    @JsonFieldName("fromAccount")
    val fromAccount: AccountDetails?,

    @JsonFieldName("showEditOption")
    val showEditOption: Boolean?,

    @JsonFieldName("accountIdentifier")
    val accountIdentifier: String?,

    @JsonFieldName("isFirstInstance")
    val isFirstInstance: Boolean?,

    @JsonFieldName("accountIdentifierOrg")
    val accountIdentifierOrg: String?,

    @JsonFieldName("isEarlyPaymentDetected")
    val isEarlyPaymentDetected: Boolean? = false,


) : Serializable

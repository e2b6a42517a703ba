package com.fenletra.billsense.data.model

import com.google.gson.annotations.SerializedName
import com.fenletra.helix.services.accounts.dto.CurrencyAmount
import java.io.Serializable

/**
 * This class represents the model for the Scheduled Account Payment info
 */
data class ScheduledAccountPaymentInfo(
    @SerializedName("scheduledPaymentDefinitionId")
    val scheduledPaymentDefinitionId: String?,
    @SerializedName("displayName")
    val displayName: String?,
    @SerializedName("toAccount")
    val toAccountDetails: AccountDetails?,
    @SerializedName("fromAccount")
    val fromAccountDetails: AccountDetails?,
    @SerializedName("description")
    val description: String?,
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
    @SerializedName("numberOfTransfersLeft")
    val numberOfTransactionsLeft: Int?,
    @SerializedName("nextTransferDate")
    val nextTransactionDate: String?,
    @SerializedName("scheduleStartDate")
    val scheduleStartDate: String?,
    @SerializedName("scheduleEndDate")
    val scheduleEndDate: String?,
    @SerializedName("isTransfer")
    val isTransfer: Boolean?,
    @SerializedName("isTransferGroup")
    val isTransferGroup: Boolean?,
    @SerializedName("groupName")
    val groupName: String?,
    @SerializedName("isCreditCardOverduePayment")
    val isCreditCardOverduePayment: Boolean? = false
) : Serializable

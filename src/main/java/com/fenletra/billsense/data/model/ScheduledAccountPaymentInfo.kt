package com.fenletra.billsense.data.model

import json.JsonFieldName
import com.fenletra.helix.services.accounts.dto.CurrencyAmount
import java.io.Serializable

/**
 * This class represents the model for the Scheduled Account Payment info
 */
data class ScheduledAccountPaymentInfo(
    @JsonFieldName("scheduledPaymentDefinitionId")
    val scheduledPaymentDefinitionId: String?,
    @JsonFieldName("displayName")
    val displayName: String?,
    @JsonFieldName("toAccount")
    val toAccountDetails: AccountDetails?,
    @JsonFieldName("fromAccount")
    val fromAccountDetails: AccountDetails?,
    @JsonFieldName("description")
    val description: String?,
    @JsonFieldName("frequency")
    val frequency: Frequency?,
    @JsonFieldName("amount")
    val amount: CurrencyAmount?,
    @JsonFieldName("dueInDaysCount")
    val dueInDaysCount: Int?,
    @JsonFieldName("dueDateMessage")
    val dueDateMessage: String?,
    @JsonFieldName("dueDate")
    val dueDate: String?,
    @JsonFieldName("isEditAllowed")
    val isEditAllowed: Boolean?,
    @JsonFieldName("isSuspendAllowed")
    val isSuspendAllowed: Boolean?,
    @JsonFieldName("numberOfTransfersLeft")
    val numberOfTransactionsLeft: Int?,
    @JsonFieldName("nextTransferDate")
    val nextTransactionDate: String?,
    @JsonFieldName("scheduleStartDate")
    val scheduleStartDate: String?,
    @JsonFieldName("scheduleEndDate")
    val scheduleEndDate: String?,
    @JsonFieldName("isTransfer")
    val isTransfer: Boolean?,
    @JsonFieldName("isTransferGroup")
    val isTransferGroup: Boolean?,
    @JsonFieldName("groupName")
    val groupName: String?,
    @JsonFieldName("isCreditCardOverduePayment")
    val isCreditCardOverduePayment: Boolean? = false
) : Serializable

/*
 * Groups the transaction, recipient and transfer items of one submitted payment into a single
 * value.
 */
package com.fenletra.overseaspayments.ui.paymentsubmission.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * The nested item types must also be serializable and parcelable for these two annotations to
 * compile.
 */
@Serializable
@Parcelize
data class PaymentSubmissionData(
    val transactionInfoItem: TransactionInfoItem,
    val recipientDetailsItem: RecipientDetailsItem,
    val transferDetailsItem: TransferDetailsItem,
) : Parcelable

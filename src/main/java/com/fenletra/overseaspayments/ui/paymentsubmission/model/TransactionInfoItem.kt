/*
 * Carries a transaction's summary as a parcelable, serializable value, with amounts and dates held
 * as plain strings.
 */
package com.fenletra.overseaspayments.ui.paymentsubmission.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Both annotations require BottomSheetInfoContent to be parcelable and serializable too, or this
 * class fails to build.
 */
@Parcelize
@Serializable
data class TransactionInfoItem(
    val currencyCode: String,
    val toAmount: String,
    val fromAmount: String,
    val recipientName: String,
    val estimatedArrival: String,
    val estimatedArrivalBottomSheetInfo: BottomSheetInfoContent,
    val receiptNo: String,
    val transactionDate: String
) : Parcelable

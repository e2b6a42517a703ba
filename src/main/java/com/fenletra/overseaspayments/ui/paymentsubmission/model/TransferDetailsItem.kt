package com.fenletra.overseaspayments.ui.paymentsubmission.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * [Parcelable] data class holding the details of a transfer.
 */
@Serializable
@Parcelize
data class TransferDetailsItem(
    val fromAccountName: String,
    val fromAccountNumber: String,
    val fromAmount: String,
    val fromAmountDesc: String,
    val toCurrency: String,
    val toAmount: String,
    val toAmountDesc: String,
    val currencyCode: String,
    val transferFee: String,
    val exchangeRate: String,
    val overseasBankFee: String,
    val overseasBankFeeBottomSheetInfo: BottomSheetInfoContent,
    val totalDebitAmount: String,
    val transferReason: String,
    val description: String?,
) : Parcelable

package com.fenletra.overseaspayments.business.model

/**
 * [TransferInfo] is the model which contains info about transfers.
 */
data class TransferInfo(
    val estimatedArrival: FxTransferInfoContent,
    val transferFees: FxTransferInfoContent,
    val overseasBankFees: FxTransferInfoContent,
    val debitAmount: FxTransferInfoContent,
)

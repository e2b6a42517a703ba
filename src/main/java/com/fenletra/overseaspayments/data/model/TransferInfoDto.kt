/*
 * Groups the estimated arrival, transfer fees, overseas bank fees and debit amount entries, each
 * parsed by Gson into the same FxTransferInfoContentDto shape and null when absent.
 */
package com.fenletra.overseaspayments.data.model

import com.google.gson.annotations.SerializedName

data class TransferInfoDto(
    @SerializedName("estimatedArrival")
    val estimatedArrival: FxTransferInfoContentDto?,

    @SerializedName("transferFees")
    val transferFees: FxTransferInfoContentDto?,

    @SerializedName("overseasBankFees")
    val overseasBankFees: FxTransferInfoContentDto?,

    @SerializedName("debitAmount")
    val debitAmount: FxTransferInfoContentDto?
)

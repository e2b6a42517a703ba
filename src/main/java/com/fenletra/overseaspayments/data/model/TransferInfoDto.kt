package com.fenletra.overseaspayments.data.model

import json.JsonFieldName

/**
 * Each of the four rows reuses the same content shape and may be null, so callers must skip or
 * default any missing row.
 */
data class TransferInfoDto(
    @JsonFieldName("estimatedArrival")
    val estimatedArrival: FxTransferInfoContentDto?,

    @JsonFieldName("transferFees")
    val transferFees: FxTransferInfoContentDto?,

    @JsonFieldName("overseasBankFees")
    val overseasBankFees: FxTransferInfoContentDto?,

    @JsonFieldName("debitAmount")
    val debitAmount: FxTransferInfoContentDto?
)

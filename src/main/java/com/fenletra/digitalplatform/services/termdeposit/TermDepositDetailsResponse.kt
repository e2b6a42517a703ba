package com.fenletra.digitalplatform.services.termdeposit

import com.google.gson.annotations.SerializedName

/**
 * Describes a Term Deposit's Details, result of [TermDepositDetailsRequest]
 * @property termDepositData this has the specific data of a Term Deposit details. See
 *                            [TermDepositDetail] for more details.
 */
data class TermDepositDetailsResponse(
    @SerializedName("termDepositData")
    val termDepositData: TermDepositDetail? = null
)

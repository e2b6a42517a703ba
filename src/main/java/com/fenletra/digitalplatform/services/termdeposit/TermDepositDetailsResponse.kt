package com.fenletra.digitalplatform.services.termdeposit

import Na.c_2

/**
 * Describes a Term Deposit's Details, result of [TermDepositDetailsRequest]
 * @property termDepositData this has the specific data of a Term Deposit details. See
 *                            [TermDepositDetail] for more details.
 */
data class TermDepositDetailsResponse(
    @c_2("termDepositData")
    val termDepositData: TermDepositDetail? = null
)

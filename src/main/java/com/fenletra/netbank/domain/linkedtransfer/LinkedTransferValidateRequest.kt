package com.fenletra.netbank.domain.linkedtransfer

import com.fenletra.netbank.domain.Account
import com.fenletra.netbank.feature.payments.model.Schedule

/**
 * The linked transfers model for the validate call.
 */
data class LinkedTransferValidateRequest(
    @JvmField val fromAccount: Account,
    @JvmField val toAccount: Account,
    @JvmField val amount: String,
    @JvmField val description: String,
    @JvmField val schedule: Schedule,
)

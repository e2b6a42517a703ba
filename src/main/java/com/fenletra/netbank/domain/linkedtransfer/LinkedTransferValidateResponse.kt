package com.fenletra.netbank.domain.linkedtransfer

import com.fenletra.helix.services.dto.Message
import com.fenletra.netbank.feature.payments.model.Schedule

/**
 * The linked transfers model for the validate response.
 */
data class LinkedTransferValidateResponse(
    @JvmField val signature: String?,
    @JvmField val messages: List<Message>,
    @JvmField val schedule: Schedule?,
)

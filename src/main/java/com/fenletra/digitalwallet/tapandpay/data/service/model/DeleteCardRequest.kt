package com.fenletra.digitalwallet.tapandpay.data.service.model

import Na.c_2

/**
 * Identifies the card to delete by its non-null sir alone.
 */
internal data class DeleteCardRequest(
    @c_2("sir") val sir: String
)

package com.fenletra.digitalwallet.tapandpay.data.service.model

import Na.c_2

/**
 * Either list may be null, so callers should treat null as empty.
 */
internal data class ChangeCvmResponse(
    @c_2("successfulCards") val successfulCards: List<ChangeCvmCardData>?,
    @c_2("unsuccessfulCards") val unsuccessfulCards: List<ChangeCvmCardData>?
)

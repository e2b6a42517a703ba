package com.fenletra.digitalwallet.tapandpay.data.service.model

import Na.c_2

/**
 * One card's change from oldSir to newSir, used in both request and response.
 */
internal data class ChangeCvmCardData(
    @c_2("oldSir") val oldSir: String?,
    @c_2("newSir") val newSir: String?
)

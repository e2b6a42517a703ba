package com.fenletra.dto.investmenttradingorigination

import Na.c_2

/**
 * Reference number is nullable, so a response without one still deserializes.
 */
data class OriginationSubmitApplicationResponse(
    @c_2("referenceNumber")
    val referenceNumber: Long?
)

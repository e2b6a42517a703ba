package com.fenletra.buynowpaylater.data.service.model.inlife.api

import Na.c_2

/**
 * Captures instalment data.
 */
public data class Instalment(
    @c_2("instalmentId") val instalmentId: String?,
    @c_2("paymentStatus") val paymentStatus: String?,
    @c_2("paymentStatusMessage") val paymentStatusMessage: String?
)

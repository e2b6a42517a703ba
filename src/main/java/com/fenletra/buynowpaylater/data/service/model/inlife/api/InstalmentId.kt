package com.fenletra.buynowpaylater.data.service.model.inlife.api

import Na.c_2

/**
 * Captures instalment identifier
 *
 * @property id String id of a given instalment
 */
public data class InstalmentId(
    @c_2("id") val id: String?
)

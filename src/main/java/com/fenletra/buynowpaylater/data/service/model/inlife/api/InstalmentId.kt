package com.fenletra.buynowpaylater.data.service.model.inlife.api

import com.google.gson.annotations.SerializedName

/**
 * Captures instalment identifier
 *
 * @property id String id of a given instalment
 */
public data class InstalmentId(
    @SerializedName("id") val id: String?
)

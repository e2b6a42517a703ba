package com.fenletra.netbank.idv.business.model.aml

import com.google.gson.annotations.SerializedName

/**
 * Represents a job or industry that a customer may work in.
 *
 * @param id Identifier of this occupation.
 * @param title Friendly name or title of this occupation.
 */
data class Occupation(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String
)

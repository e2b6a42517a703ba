package com.fenletra.netbank.idv.business.model.aml

import com.google.gson.annotations.SerializedName

/**
 * Contains grouped metadata for every possible [Occupation] for a businesses
 *
 * @property id identifier of this industry
 * @property occupations list of occupations available for this industry to reference
 * @property title name of this industry
 */
data class Industry(
    @SerializedName("id") val id: String,
    @SerializedName("occupations") val occupations: List<Occupation>,
    @SerializedName("title") val title: String
)

package com.fenletra.netbank.idv.business.model.aml

import json.JsonFieldName

/**
 * Contains grouped metadata for every possible [Occupation] for a businesses
 *
 * @property id identifier of this industry
 * @property occupations list of occupations available for this industry to reference
 * @property title name of this industry
 */
data class Industry(
    @JsonFieldName("id") val id: String,
    @JsonFieldName("occupations") val occupations: List<Occupation>,
    @JsonFieldName("title") val title: String
)

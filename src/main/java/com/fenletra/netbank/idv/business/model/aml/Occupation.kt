package com.fenletra.netbank.idv.business.model.aml

import json.JsonFieldName

/**
 * Represents a job or industry that a customer may work in.
 *
 * @param id Identifier of this occupation.
 * @param title Friendly name or title of this occupation.
 */
data class Occupation(
    @JsonFieldName("id") val id: String,
    @JsonFieldName("title") val title: String
)

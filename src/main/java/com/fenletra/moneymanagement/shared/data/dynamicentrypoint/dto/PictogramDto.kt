package com.fenletra.moneymanagement.shared.data.dynamicentrypoint.dto

import json.JsonFieldName

/**
 * All three fields are nullable, so a pictogram may carry only a key or only image URLs.
 */
internal data class PictogramDto(

    @JsonFieldName("key")
    val key: String?,

    @JsonFieldName("lightImageUrl")
    val lightImageUrl: String?,

    @JsonFieldName("darkImageUrl")
    val darkImageUrl: String?
)

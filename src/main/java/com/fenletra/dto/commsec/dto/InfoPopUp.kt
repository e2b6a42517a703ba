package com.fenletra.dto.commsec.dto

import json.JsonFieldName

/**
 * Any of these keys may be absent; each field is then null, never a default string.
 */
data class InfoPopUp(
    @JsonFieldName("subtitle")
    val subtitle: String?,

    @JsonFieldName("imageUrl")
    val imageUrl: String?,

    @JsonFieldName("imageUrlDark")
    val imageUrlDark: String?,

    @JsonFieldName("bottomUrlTitle")
    val bottomUrlTitle: String?,

    @JsonFieldName("bottomUrl")
    val bottomUrl: String?
)

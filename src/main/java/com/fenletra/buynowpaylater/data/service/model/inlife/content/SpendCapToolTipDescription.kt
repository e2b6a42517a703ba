package com.fenletra.buynowpaylater.data.service.model.inlife.content

import json.JsonFieldName

/**
 * One heading and description pair inside the spend cap tooltip list. Either value may be absent.
 */
data class SpendCapToolTipDescription (

    @JsonFieldName("heading")
    val heading: String?,

    @JsonFieldName("description")
    val description: String?
)

package com.fenletra.buynowpaylater.data.service.model.inlife.api

import json.JsonFieldName

/**
 * Only the strings "alert" and "regular" map to values; any other string in the JSON has no
 * matching constant.
 */
internal enum class CellStyle {

    @JsonFieldName("alert")
    ALERT,

    @JsonFieldName("regular")
    REGULAR
}

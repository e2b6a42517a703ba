package com.fenletra.buynowpaylater.data.service.model.inlife.api

import json.JsonFieldName

/**
 * Only "alert" and "none" map to values; any other string in the JSON has no matching constant.
 */
internal enum class IconType {

    @JsonFieldName("alert")
    ALERT,

    @JsonFieldName("none")
    NONE
}

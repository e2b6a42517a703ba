package com.fenletra.netbank.notificationfeed.data.api.model

import json.JsonFieldName

import java.io.Serializable

/**
 * Only "Light" and "Dark" are mapped, so any other theme string matches no constant.
 */
enum class TextTheme : Serializable {
    @JsonFieldName("Light")
    LIGHT,
    @JsonFieldName("Dark")
    DARK
}

package com.fenletra.digitalplatform.services.applibrary

import json.JsonFieldName

/**
 * App entry keyed by the JSON names shown; "pictogram" holds a local key while the light and dark
 * variants hold URLs, and every field is nullable.
 */
data class AppDto(
    @JsonFieldName("id") val id: String?,
    @JsonFieldName("title") val title: String?,
    @JsonFieldName("pictogram") val pictogramLocalKey: String?,
    @JsonFieldName("pictogramLight") val pictogramLightUrl: String?,
    @JsonFieldName("pictogramDark") val pictogramDarkUrl: String?,
    @JsonFieldName("link") val link: String?,
    @JsonFieldName("switch") val switch: String?,
    @JsonFieldName("minVersionAndroid") val minVersion: String?
)

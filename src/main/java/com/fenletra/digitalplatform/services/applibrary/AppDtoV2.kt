package com.fenletra.digitalplatform.services.applibrary

import json.JsonFieldName

/**
 * Extends the app entry with description, "maxVersionAndroid" and "enabled", so an entry can carry
 * both an upper and a lower Android version bound; all fields remain nullable.
 */
data class AppDtoV2(
    @JsonFieldName("id") val id: String?,
    @JsonFieldName("title") val title: String?,
    @JsonFieldName("description") val description: String?,
    @JsonFieldName("pictogram") val pictogramLocalKey: String?,
    @JsonFieldName("pictogramLight") val pictogramLightUrl: String?,
    @JsonFieldName("pictogramDark") val pictogramDarkUrl: String?,
    @JsonFieldName("link") val link: String?,
    @JsonFieldName("switch") val switch: String?,
    @JsonFieldName("minVersionAndroid") val minVersion: String?,
    @JsonFieldName("maxVersionAndroid") val maxVersion: String?,
    @JsonFieldName("enabled") val enabled: Boolean?
)

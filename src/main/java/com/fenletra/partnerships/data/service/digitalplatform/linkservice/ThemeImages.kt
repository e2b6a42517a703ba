package com.fenletra.partnerships.data.service.digitalplatform.linkservice

import json.JsonFieldName

/**
 * Only the "android" entry of the images payload is mapped here.
 */
data class ThemeImages(
    @field:JsonFieldName("android")
    val themeImage: ThemeImage?
)

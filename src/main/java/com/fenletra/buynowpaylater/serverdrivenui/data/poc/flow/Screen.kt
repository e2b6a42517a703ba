package com.fenletra.buynowpaylater.serverdrivenui.data.poc.flow

import json.JsonFieldName

/**
 * Both fields default to null, so an entry missing either key still builds a Screen.
 */
data class Screen(
    @JsonFieldName("template")
    val template: String? = null,
    @JsonFieldName("key")
    val key: String? = null,
)

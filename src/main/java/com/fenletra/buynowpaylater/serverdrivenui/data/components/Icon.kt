package com.fenletra.buynowpaylater.serverdrivenui.data.components

import json.JsonFieldName

/**
 * Every field is nullable because the payload may omit it; the two optional keys default to null
 * when absent.
 */
data class Icon(
    @field:JsonFieldName("resource")
    val resource: String?,
    @field:JsonFieldName("bottomPadding")
    val bottomPadding: String? = null,
    @field:JsonFieldName("minimumSupportVersion")
    val minimumSupportVersion: String? = null,
)

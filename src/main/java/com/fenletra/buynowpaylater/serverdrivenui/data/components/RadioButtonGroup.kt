package com.fenletra.buynowpaylater.serverdrivenui.data.components

import json.JsonFieldName

/**
 * Items may be null as well as empty; readers must handle both before listing radio buttons.
 */
data class RadioButtonGroup(
    @field:JsonFieldName("identifier")
    val identifier: String?,
    @field:JsonFieldName("items")
    val items: List<RadioButton>?,
    @field:JsonFieldName("bottomPadding")
    val bottomPadding: String? = null,
    @field:JsonFieldName("minimumSupportVersion")
    val minimumSupportVersion: String? = null,
)

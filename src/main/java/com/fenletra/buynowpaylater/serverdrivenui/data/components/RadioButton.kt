package com.fenletra.buynowpaylater.serverdrivenui.data.components

import json.JsonFieldName

/**
 * Both fields are nullable, so a payload item may lack an identifier or label.
 */
data class RadioButton(
    @field:JsonFieldName("identifier")
    val identifier: String?,
    @field:JsonFieldName("description")
    val description: String?,
)

package com.fenletra.netbank.data.essentialsuper.dto

import json.JsonFieldName

/**
 * DTO representing an action in Essential Super
 *
 * @param buttonText Text to display on the button
 * @param actionUrl URL of the action
 */
data class SuperAction(
    @JsonFieldName("buttonText")
    val buttonText: String?,
    @JsonFieldName("actionUrl")
    val actionUrl: String?
)

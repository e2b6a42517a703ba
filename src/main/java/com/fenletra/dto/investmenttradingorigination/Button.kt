package com.fenletra.dto.investmenttradingorigination

import json.JsonFieldName

/**
 * Both Boolean flags are nullable, so absent means neither true nor false.
 */
data class Button(

    @field:JsonFieldName("title")
    val title: String?,

    @field:JsonFieldName("style")
    val style: String?,

    @field:JsonFieldName("actionUrl")
    val actionUrl: String?,

    @field:JsonFieldName("forwardsToClose")
    val forwardsToClose: Boolean?,

    @field:JsonFieldName("dismissesBeforeOpeningDestination")
    val dismissesBeforeOpeningDestination: Boolean?
)

package com.fenletra.dto.investmenttradingorigination

import json.JsonFieldName

/**
 * Property names differ from JSON keys "steps" and "messages"; keep annotations aligned.
 */
data class Content(

    @field:JsonFieldName("steps")
    val stepsContent: List<PageContent>?,

    @field:JsonFieldName("messages")
    val messagesContent: List<PageContent>?
)

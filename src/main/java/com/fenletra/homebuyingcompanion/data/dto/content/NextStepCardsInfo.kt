package com.fenletra.homebuyingcompanion.data.dto.content

import json.JsonFieldName

/**
 * Only the first card is mapped; fields are nullable when absent.
 */
data class NextStepCardsInfo(

    @JsonFieldName("title")
    val title: String?,

    @JsonFieldName("firstCard")
    val firstCard: FirstCardInfo?,
)

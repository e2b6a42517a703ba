package com.fenletra.overseaspayments.data.model

import json.JsonFieldName

/**
 * The two lists are nullable rather than empty, so absent items or messages arrive as null and
 * callers must treat null like an empty list.
 */
data class WhatAllInfoNeedContentDto(
    @JsonFieldName("title")
    val title:String?,
    @JsonFieldName("itemsListHeading")
    val itemsListHeading:String?,
    @JsonFieldName("primaryButtonText")
    val primaryButtonText:String?,
    @JsonFieldName("items")
    val items:List<WhatAllInfoNeedItemContentDto>?,
    @JsonFieldName("contextualMessages")
    val contextualMessages:List<ContextualMessageContentDto>?
)

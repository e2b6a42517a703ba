package com.fenletra.homehubinlife.data.dto.content

import json.JsonFieldName

/**
 * Both nested CTA objects may be null when content omits them; callers must check.
 */
data class EverydayOffsetInfo(
    @JsonFieldName("title")
    val title: String?,
    @JsonFieldName("description")
    val description: String?,
    @JsonFieldName("linkCTA")
    val linkCta: EverydayOffsetLinkCta?,
    @JsonFieldName("dismissAction")
    val dismissAction: EverydayOffsetDismissAction?
)

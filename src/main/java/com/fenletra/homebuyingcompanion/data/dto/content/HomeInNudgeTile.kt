package com.fenletra.homebuyingcompanion.data.dto.content

import json.JsonFieldName

/**
 * Every field is nullable, so a payload missing any key still maps; callers must handle each
 * absent value. The JSON key "linkCTA" maps to linkCta.
 */
data class HomeInNudgeTile(
    @JsonFieldName("title")
    val title: String?,
    @JsonFieldName("description")
    val description: String?,
    @JsonFieldName("closeButtonInteractionKey")
    val closeButtonInteractionKey: String?,
    @JsonFieldName("linkCTA")
    val linkCta: Cta?,
    @JsonFieldName("dismissAction")
    val dismissAction: HomeInNudgeTileDismissAction?
)

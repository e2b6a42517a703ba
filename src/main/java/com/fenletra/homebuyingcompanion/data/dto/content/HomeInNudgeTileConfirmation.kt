package com.fenletra.homebuyingcompanion.data.dto.content

import json.JsonFieldName

/**
 * Each button is optional and nullable, so a confirmation may arrive with only some of its three
 * choices.
 */
data class HomeInNudgeTileConfirmation(
    @JsonFieldName("title")
    val title: String?,
    @JsonFieldName("remindMeLaterCTA")
    val remindMeLaterCta: Cta?,
    @JsonFieldName("deleteCTA")
    val deleteCta: Cta?,
    @JsonFieldName("cancelCTA")
    val cancelCta: Cta?
)

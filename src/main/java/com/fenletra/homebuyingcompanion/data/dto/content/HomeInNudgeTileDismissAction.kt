package com.fenletra.homebuyingcompanion.data.dto.content

import json.JsonFieldName

/**
 * daysToReappear arrives as a string, not a number, so callers must parse it and handle blank or
 * non-numeric text.
 */
data class HomeInNudgeTileDismissAction(
    @JsonFieldName("daysToReappear")
    val daysToReappear: String?,
    @JsonFieldName("interactionKey")
    val interactionKey: String?,
    @JsonFieldName("confirmation")
    val confirmation: HomeInNudgeTileConfirmation?
)

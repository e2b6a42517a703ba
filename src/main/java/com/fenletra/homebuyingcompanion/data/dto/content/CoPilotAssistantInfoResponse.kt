package com.fenletra.homebuyingcompanion.data.dto.content

import json.JsonFieldName

/**
 * Wraps a single nullable tile, so a response without "coPilotTile" yields null.
 */
data class CoPilotAssistantInfoResponse(
    @field:JsonFieldName("coPilotTile")
    val coPilotTile: CoPilotAssistantTile?,
)

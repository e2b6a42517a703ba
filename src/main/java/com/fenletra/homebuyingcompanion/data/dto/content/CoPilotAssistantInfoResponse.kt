/*
 * Wraps the coPilotTile JSON object as a CoPilotAssistantTile, which is null when the key is
 * absent.
 */
package com.fenletra.homebuyingcompanion.data.dto.content

import com.google.gson.annotations.SerializedName

data class CoPilotAssistantInfoResponse(
    @field:SerializedName("coPilotTile")
    val coPilotTile: CoPilotAssistantTile?,
)

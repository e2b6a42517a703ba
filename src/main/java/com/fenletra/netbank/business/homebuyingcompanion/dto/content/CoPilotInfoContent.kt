package com.fenletra.netbank.business.homebuyingcompanion.dto.content

import com.squareup.moshi.JsonClass

/**
 * DTO class representing the coPilotInfoContent in home buying compnaion details get api
 * response.
 */
@JsonClass(generateAdapter = true)
data class CoPilotInfoContent(
        val coPilotTileContent: CoPilotTileContent
)

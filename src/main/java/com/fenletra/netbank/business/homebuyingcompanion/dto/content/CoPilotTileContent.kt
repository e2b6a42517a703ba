package com.fenletra.netbank.business.homebuyingcompanion.dto.content

import com.squareup.moshi.JsonClass

    /**
     * DTO class representing the coPilotTileContent in home buying compnaion details get api
     * response.
     */
@JsonClass(generateAdapter = true)
data class CoPilotTileContent(
    /**
     * Title of copilot call.
     */
    val text: String,
    /**
     * Sub text of copilot call.
     */
    val subText: String,
    /**
     * Url for copilot call.
     */
    val url: String,
    /**
     * Key to identify analytics.
     */
    val interactionKey: String,
    /**
     * Icon url for copilot call.
     */
    val iconUrl: String,
    /**
     * Dark theme icon url for copilot call.
     */
    val darkIconUrl: String
)

package com.fenletra.netbank.business.homebuyingcompanion.dto.content

import java.io.Serializable

/**
 * Represents the contents for a transitional stage
 *
 * @field title - The title of the stage
 * @field description - The description of the stage
 */
data class TransitionalStageContent(
    val title: String? = null,
    val description: String? = null,
    val iconUrl: String? = null,
    val darkIconUrl: String? = null,
) : Serializable

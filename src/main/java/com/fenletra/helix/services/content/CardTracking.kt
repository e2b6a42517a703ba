package com.fenletra.helix.services.content

import json.JsonFieldName
import java.io.Serializable

/**
 * @property trackYourCard is [String] which represents "Label of Track my card" Button
 */
data class CardTracking(
    @field:JsonFieldName("trackCardButtonLabel") val trackYourCard: String?
) : Serializable

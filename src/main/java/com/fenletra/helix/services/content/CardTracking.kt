package com.fenletra.helix.services.content

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * @property trackYourCard is [String] which represents "Label of Track my card" Button
 */
data class CardTracking(
    @field:SerializedName("trackCardButtonLabel") val trackYourCard: String?
) : Serializable

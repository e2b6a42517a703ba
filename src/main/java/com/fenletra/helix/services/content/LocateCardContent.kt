package com.fenletra.helix.services.content

import serialization.JsonFieldName
import java.io.Serializable

/**
 * TrackCardDocument must also be Serializable, or serializing this object throws.
 */
data class LocateCardContent(
    @JsonFieldName("ContentDocument") val contentDocument: TrackCardDocument
) : Serializable

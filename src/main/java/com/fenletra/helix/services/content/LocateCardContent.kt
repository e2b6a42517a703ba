/*
 * Wraps one TrackCardDocument under the JSON key ContentDocument and is Java-Serializable.
 */
package com.fenletra.helix.services.content

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class LocateCardContent(
    @SerializedName("ContentDocument") val contentDocument: TrackCardDocument
) : Serializable

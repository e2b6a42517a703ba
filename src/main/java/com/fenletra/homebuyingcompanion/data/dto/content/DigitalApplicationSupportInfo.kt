/*
 * Wraps a single optional Cta read from the asyncMessagingTile JSON key.
 */
package com.fenletra.homebuyingcompanion.data.dto.content

import com.google.gson.annotations.SerializedName

data class DigitalApplicationSupportInfo(
    @SerializedName("asyncMessagingTile")
    val asyncMessagingTile: Cta?
)

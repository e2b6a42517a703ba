/*
 * Broker tile content parsed by Gson: a title and its bubble text, each null when absent.
 */
package com.fenletra.homebuyingcompanion.data.dto.content

import com.google.gson.annotations.SerializedName

data class BrokerTile(
    @field:SerializedName("title")
    val title: String?,
    @field:SerializedName("bubbleText")
    val bubbleText: String?
)

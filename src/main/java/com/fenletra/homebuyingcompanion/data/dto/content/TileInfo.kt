/*
 * Gson fills this from tile JSON. The key primaryCTA lands in primaryCta, and absent keys stay
 * null.
 */
package com.fenletra.homebuyingcompanion.data.dto.content

import com.google.gson.annotations.SerializedName

data class TileInfo(
    @SerializedName("actionTitle") val actionTitle: ActionTitle?,
    @SerializedName("primaryCTA") val primaryCta: Cta?,
    @SerializedName("title") val title: String?
)

/*
 * Gson-parsed info block with title, description, link CTA and dismiss action; the JSON key
 * linkCTA fills property linkCta, so both spellings must stay in step.
 */
package com.fenletra.homehubinlife.data.dto.content

import com.google.gson.annotations.SerializedName

data class EverydayOffsetInfo(
    @SerializedName("title")
    val title: String?,
    @SerializedName("description")
    val description: String?,
    @SerializedName("linkCTA")
    val linkCta: EverydayOffsetLinkCta?,
    @SerializedName("dismissAction")
    val dismissAction: EverydayOffsetDismissAction?
)

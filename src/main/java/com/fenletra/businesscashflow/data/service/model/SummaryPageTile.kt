/*
 * One summary tile made of title, link and analyticsTag strings, each defaulting to null when not
 * given.
 */
package com.fenletra.businesscashflow.data.service.model

import com.google.gson.annotations.SerializedName

data class SummaryPageTile(
    @field:SerializedName("title") val title: String? = null,
    @field:SerializedName("link") val link: String? = null,
    @field:SerializedName("analyticsTag") val analyticsTag: String? = null
)

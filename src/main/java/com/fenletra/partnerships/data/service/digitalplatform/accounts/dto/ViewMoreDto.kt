/*
 * Gson model of a view-more entry: title, item cap and action URL, each nullable; actionUrl reads
 * the JSON key actionURL.
 */
package com.fenletra.partnerships.data.service.digitalplatform.accounts.dto

import com.google.gson.annotations.SerializedName

data class ViewMoreDto(
    @SerializedName("title") val title: HeroTextDto?,
    @SerializedName("maxItemCount") val maxItemCount: Int?,
    @SerializedName("actionURL") val actionUrl: String?,
)

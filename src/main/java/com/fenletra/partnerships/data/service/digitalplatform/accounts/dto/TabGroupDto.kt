/*
 * Gson model of a tab's grouping: style, title, placeholder keys and a view-more entry, all
 * nullable.
 */
package com.fenletra.partnerships.data.service.digitalplatform.accounts.dto

import com.google.gson.annotations.SerializedName

data class TabGroupDto(
    @SerializedName("style") val style: String?,
    @SerializedName("title") val title: HeroTextDto?,
    @SerializedName("itemPlaceholders") val placeholderKeys: List<String>?,
    @SerializedName("viewMore") val viewMore: ViewMoreDto?,
)

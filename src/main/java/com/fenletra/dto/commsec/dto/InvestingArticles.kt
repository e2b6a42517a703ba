/*
 * Describes one linked article with a title and analytics tag, as parsed by Gson.
 */
package com.fenletra.dto.commsec.dto

import com.google.gson.annotations.SerializedName

data class InvestingArticles(
    @SerializedName("title")
    val title: String?,

    @SerializedName("link")
    val link: String?,

    @SerializedName("analyticsTag") val analyticsTag: String?
)

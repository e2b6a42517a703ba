/*
 * Models the learn page JSON for Gson: a page title, disclaimer data and a learn section whose
 * carousels each carry a title, subtitle and list of articles. Every field is nullable, so any key
 * missing from the payload reaches callers as null.
 */
package com.fenletra.investinghub.data.dto

import com.google.gson.annotations.SerializedName

data class InvestingHubLearnResponse(
    @SerializedName("page_title") val pageTitle: String? = null,
    @SerializedName("learn") val learn: Learn? = null,
    @SerializedName("disclaimer") val disclaimer: InvestingHubData.Disclaimer? = null,
    @SerializedName("disclaimers") val disclaimers: Disclaimers? = null
) {

    data class Learn(
        @SerializedName("experimentName") val experimentName: String? = null,
        @SerializedName("experimentVariant") val experimentVariant: String? = null,
        @SerializedName("carousel") val carousel: List<ArticleCarousel>? = null
    )

    /**
     * The JSON key "subtitle" is mapped to subTitle, so the property name can differ from the
     * payload.
     */
    data class ArticleCarousel(
        @SerializedName("title") val title: String? = null,
        @SerializedName("subtitle") val subTitle: String? = null,
        @SerializedName("articles") val articles: List<InvestingHubData.Article>? = null
    )

}

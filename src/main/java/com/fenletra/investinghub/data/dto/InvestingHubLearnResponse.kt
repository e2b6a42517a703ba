package com.fenletra.investinghub.data.dto

import serialization.JsonFieldName

/**
 * Every field defaults to null, so a payload missing any key still yields an instance. Callers
 * must handle both the singular disclaimer and the plural disclaimers being absent.
 */
data class InvestingHubLearnResponse(
    @JsonFieldName("page_title") val pageTitle: String? = null,
    @JsonFieldName("learn") val learn: Learn? = null,
    @JsonFieldName("disclaimer") val disclaimer: InvestingHubData.Disclaimer? = null,
    @JsonFieldName("disclaimers") val disclaimers: Disclaimers? = null
) {

    /**
     * Carousel may be null or empty. Experiment name and variant arrive as plain strings.
     */
    data class Learn(
        @JsonFieldName("experimentName") val experimentName: String? = null,
        @JsonFieldName("experimentVariant") val experimentVariant: String? = null,
        @JsonFieldName("carousel") val carousel: List<ArticleCarousel>? = null
    )

    data class ArticleCarousel(
        @JsonFieldName("title") val title: String? = null,
        @JsonFieldName("subtitle") val subTitle: String? = null,
        @JsonFieldName("articles") val articles: List<InvestingHubData.Article>? = null
    )

}

/*
 * Titled group of learn articles; subtitle and article list may be null.
 */
package com.fenletra.investinghub.business.home

data class InvestingHubLearnCarousel(
    val title: String,
    val subTitle: String? = null,
    val carousel: List<InvestingHubLearnArticle>? = null,
)

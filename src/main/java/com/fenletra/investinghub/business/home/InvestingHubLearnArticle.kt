/*
 * Immutable value for one learn article: text, link, image and analytics name.
 */
package com.fenletra.investinghub.business.home

data class InvestingHubLearnArticle(
    val title: String,
    val body: String,
    val url: String,
    val imageUrl: String,
    val analyticsName: String,
)

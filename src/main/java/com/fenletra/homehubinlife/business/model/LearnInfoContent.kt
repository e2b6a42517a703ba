/*
 * Groups LearnArticle entries under one title, and an empty list is allowed.
 */
package com.fenletra.homehubinlife.business.model

data class LearnInfoContent(
    val title: String,
    val articles: List<LearnArticle>
)

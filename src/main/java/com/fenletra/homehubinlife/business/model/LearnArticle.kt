/*
 * Describes one linked article, and every field is required non-null text.
 */
package com.fenletra.homehubinlife.business.model

data class LearnArticle(
    val title: String,
    val description: String,
    val imageUrl: String,
    val url: String,
    val interactionKey: String,
)

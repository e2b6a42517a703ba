/*
 * Holds one section's text, action labels, an action URL and articles.
 */
package com.fenletra.netbank.business.commsec.dto

/**
 * All six fields are required and non-null.
 */
data class InvestingManageAccountSection(
    val header: String,
    val body: String,
    val primaryActionText: String,
    val primaryActionButtonUrl: String,
    val secondaryActionText: String,
    val articles: List<ArticlesItem>
)

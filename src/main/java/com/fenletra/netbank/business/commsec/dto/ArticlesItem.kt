package com.fenletra.netbank.business.commsec.dto

/**
 * data class for Articles
 */
data class ArticlesItem(
    val title: String,
    val link: String,
    val type: Boolean,
    val analyticsTag: String
)

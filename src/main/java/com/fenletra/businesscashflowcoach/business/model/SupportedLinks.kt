/*
 * Pairs a link's title and URL with an integer reference.
 */
package com.fenletra.businesscashflowcoach.business.model

data class SupportedLinks(
    val title: String,
    val reference: Int,
    val url: String
)

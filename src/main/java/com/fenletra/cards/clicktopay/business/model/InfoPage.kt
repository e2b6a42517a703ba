/*
 * Holds a nullable title, description and primary button text.
 */
package com.fenletra.cards.clicktopay.business.model

data class InfoPage(
    val title: String?,
    val description: String?,
    val primaryButton: String?
)

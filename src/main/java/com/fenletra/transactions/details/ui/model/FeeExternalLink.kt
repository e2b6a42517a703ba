/*
 * Optional label and URL pair for a fee external link.
 */
package com.fenletra.transactions.details.ui.model

data class FeeExternalLink(
    val label: String? = null,
    val url: String? = null,
)

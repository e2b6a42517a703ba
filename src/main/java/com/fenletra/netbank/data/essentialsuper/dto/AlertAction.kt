package com.fenletra.netbank.data.essentialsuper.dto

/**
 * The alert action content in Essential Super Response.
 *
 * @property text The alert action text.
 * @property analyticsTag The analytics tag.
 */
data class AlertAction(
    val text: String?,
    val analyticsTag: String?
)

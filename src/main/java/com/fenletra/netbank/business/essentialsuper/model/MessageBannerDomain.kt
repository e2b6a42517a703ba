/*
 * Banner text and description are both nullable, so callers must handle either being absent.
 */
package com.fenletra.netbank.business.essentialsuper.model

data class MessageBannerDomain(
    val text: String?,
    val description: String?
)

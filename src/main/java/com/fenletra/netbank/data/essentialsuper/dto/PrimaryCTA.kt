/*
 * Carries text, link and analytics tag, each nullable, in the same shape as LinkItem.
 */
package com.fenletra.netbank.data.essentialsuper.dto

data class PrimaryCTA(
    val text: String?,
    val link: String?,
    val analyticsTag: String?
)

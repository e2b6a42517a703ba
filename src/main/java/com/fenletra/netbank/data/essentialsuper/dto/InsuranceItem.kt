/*
 * Describes one insurance entry by text, description, link and analytics tag, and each may be
 * null.
 */
package com.fenletra.netbank.data.essentialsuper.dto

data class InsuranceItem(
    val text: String?,
    val description: String?,
    val link: String?,
    val analyticsTag: String?
)

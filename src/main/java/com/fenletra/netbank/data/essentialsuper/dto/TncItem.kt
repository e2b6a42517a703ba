/*
 * One content row made of pictogram, text, description, link and analytics tag, all nullable.
 */
package com.fenletra.netbank.data.essentialsuper.dto

data class TncItem(
    val pictogram: String?,
    val text: String?,
    val description: String?,
    val link: String?,
    val analyticsTag: String?
)

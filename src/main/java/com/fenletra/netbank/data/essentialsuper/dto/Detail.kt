/*
 * Carries one entry's display and action strings; every field is nullable.
 */
package com.fenletra.netbank.data.essentialsuper.dto

data class Detail(
    val pictogram: String?,
    val text: String?,
    val title: String?,
    val link: String?,
    val action: String?,
    val value: String?,
    val analyticsTag: String?
)

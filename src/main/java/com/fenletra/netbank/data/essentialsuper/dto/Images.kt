/*
 * Holds a light and a dark string, both required, unlike ImageType, whose two values are nullable.
 */
package com.fenletra.netbank.data.essentialsuper.dto

data class Images(
    val light: String,
    val dark: String,
)

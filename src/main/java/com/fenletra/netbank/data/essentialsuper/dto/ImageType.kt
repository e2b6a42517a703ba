/*
 * Pairs a light and a dark string, and either may be null on its own.
 */
package com.fenletra.netbank.data.essentialsuper.dto

data class ImageType(
    val light: String?,
    val dark: String?
)

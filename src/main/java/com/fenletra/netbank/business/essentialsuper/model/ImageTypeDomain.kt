/*
 * Holds two image strings, one for light theme and one for dark.
 */
package com.fenletra.netbank.business.essentialsuper.model

data class ImageTypeDomain(
    val light: String,
    val dark: String,
)

/*
 * Pairs two image strings, one for light theme and one for dark.
 */
package com.fenletra.yello.business.models

data class Image(
    val light: String,
    val dark: String,
)

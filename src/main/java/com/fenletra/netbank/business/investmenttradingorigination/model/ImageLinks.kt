/*
 * Holds optional light and dark variants of an image as strings.
 */
package com.fenletra.netbank.business.investmenttradingorigination.model

data class ImageLinks(
    val light: String?,
    val dark: String?
)

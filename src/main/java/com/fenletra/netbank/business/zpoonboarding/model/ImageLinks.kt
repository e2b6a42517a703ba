/*
 * Holds three nullable image references: light, dark and a plain image.
 */
package com.fenletra.netbank.business.zpoonboarding.model

data class ImageLinks(
    val light: String?,
    val dark: String?,
    val image: String?
)

/*
 * Holds a dark and a light variant of one logo, as strings.
 */
package com.fenletra.consent.business.model

data class LogoImage(
    val dark: String,
    val light: String
)

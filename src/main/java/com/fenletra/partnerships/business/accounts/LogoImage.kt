/*
 * Holds two logo image URL strings, one for dark and one for light.
 */
package com.fenletra.partnerships.business.accounts

data class LogoImage(
    val darkLogoUrl: String,
    val lightLogoUrl: String,
)

/*
 * Pairs disclaimer HTML with a logo that has light and dark image URLs and alt text.
 */
package com.fenletra.insurance.business.model

data class DisclaimerSection(
    val logo: LogoContent,
    val disclaimerHtml: String
) {
    data class LogoContent(
        val urlLight: String,
        val urlDark: String,
        val altText: String
    )
}

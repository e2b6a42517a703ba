/*
 * Pairs a headline's text with the identifier that distinguishes it.
 */
package com.fenletra.partnerships.business.accounts

data class HeroModuleHeadline(
    val headlineId: String,
    val headline: HeroModuleText
)

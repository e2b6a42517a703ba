/*
 * Groups an optional logo, heading and button with a list of text paragraphs.
 */
package com.fenletra.partnerships.business.accounts

data class AccountDetailsFooter(
    val logoImage: LogoImage?,
    val heading: HeroModuleText?,
    val paragraphs: List<HeroModuleText>,
    val button: HeroModuleButton?
)

/*
 * Groups the content of a hero module: the logo and callout are single required values, while
 * headlines, text lines, context messages and buttons are lists.
 */
package com.fenletra.partnerships.business.accounts

data class HeroModuleData(
    val logoImage: com.fenletra.partnerships.business.accounts.LogoImage,
    val headlines: List<HeroModuleHeadline>,
    val callout: HeroModuleText,
    val textLines: List<com.fenletra.partnerships.business.accounts.HeroModuleTextLine>,
    val contextMessages: List<com.fenletra.partnerships.business.accounts.HeroModuleContextMessage>,
    val buttons: List<com.fenletra.partnerships.business.accounts.HeroModuleButton>,
)

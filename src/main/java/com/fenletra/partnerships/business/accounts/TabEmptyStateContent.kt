/*
 * Holds the logo image and optional paragraphs that TabContent uses as its empty state.
 */
package com.fenletra.partnerships.business.accounts

data class TabEmptyStateContent(
    val image: LogoImage,
    val paragraphs: List<HeroModuleText>?,
)

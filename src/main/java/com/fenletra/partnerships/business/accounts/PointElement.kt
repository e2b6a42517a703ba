/*
 * Groups one headline text with a list of point texts, all HeroModuleText values.
 */
package com.fenletra.partnerships.business.accounts

data class PointElement(
    val headline: HeroModuleText,
    val points: List<HeroModuleText>,
)

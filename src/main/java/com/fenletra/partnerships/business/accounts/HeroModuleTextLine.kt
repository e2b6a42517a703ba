/*
 * Pairs a label with its value, both carried as hero module text.
 */
package com.fenletra.partnerships.business.accounts

data class HeroModuleTextLine(
    val label: HeroModuleText,
    val value: HeroModuleText,
)

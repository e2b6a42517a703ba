/*
 * Holds display text with an optional accessibility label, which defaults to null.
 */
package com.fenletra.partnerships.business.accounts

data class HeroModuleText(
    val text: String,
    val accessibilityLabel: String? = null,
)

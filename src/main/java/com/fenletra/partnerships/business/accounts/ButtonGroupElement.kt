/*
 * Wraps an ordered list of buttons so they travel as one element.
 */
package com.fenletra.partnerships.business.accounts

data class ButtonGroupElement(
    val buttons: List<HeroModuleButton>
)

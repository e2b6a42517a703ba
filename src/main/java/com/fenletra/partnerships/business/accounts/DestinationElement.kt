/*
 * Pairs a required style with four optional payloads, each defaulting to null, so callers pass
 * only those they use.
 */
package com.fenletra.partnerships.business.accounts

data class DestinationElement(
    val style: ElementStyle,
    val text: HeroModuleText? = null,
    val point: PointElement? = null,
    val separator: SeparatorElement? = null,
    val buttonGroupElement: ButtonGroupElement? = null
)

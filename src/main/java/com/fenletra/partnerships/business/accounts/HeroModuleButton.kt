/*
 * Describes one hero module button; its deeplink and destination are both optional.
 */
package com.fenletra.partnerships.business.accounts

data class HeroModuleButton(
    val buttonText: HeroModuleText,
    val deeplinkUrl: String?,
    val buttonStyle: ButtonStyle,
    val buttonDestination: HeroButtonDestination?,
)

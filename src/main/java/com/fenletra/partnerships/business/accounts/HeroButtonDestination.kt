/*
 * Wraps the list of destination elements that a hero module button leads to.
 */
package com.fenletra.partnerships.business.accounts

data class HeroButtonDestination(
    val elements: List<DestinationElement>
)

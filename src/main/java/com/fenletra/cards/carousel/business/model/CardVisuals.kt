/*
 * Holds card visuals keyed by the same strings as the response map.
 */
package com.fenletra.cards.carousel.business.model

data class CardVisuals(val map: Map<String, CardVisual>)

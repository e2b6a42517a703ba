/*
 * Contract for looking up one CardVisual by image name from a coroutine.
 */
package com.fenletra.cards.carousel.business.usecase

import com.fenletra.cards.carousel.business.model.CardVisual

interface CardVisualUseCase {
    suspend fun getCardVisual(imageName: String): CardVisual
}

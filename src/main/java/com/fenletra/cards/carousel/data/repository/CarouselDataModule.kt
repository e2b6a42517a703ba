/*
 * Hilt module that binds the carousel repository interfaces to CardVisualMapRepositoryImpl and
 * CardsRepositoryImpl, each built through its Inject constructor. Neither binding carries a scope
 * annotation, so injections may receive separate instances.
 */
package com.fenletra.cards.carousel.data.repository

import com.fenletra.cards.carousel.data.CardsRepositoryImpl
import com.fenletra.cards.carousel.dataapi.CardVisualMapRepository
import com.fenletra.cards.carousel.dataapi.CardsRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class CarouselDataModule {

    @Binds
    abstract fun bindCardVisualMapRepository(
        impl: CardVisualMapRepositoryImpl
    ): CardVisualMapRepository

    @Binds
    abstract fun bindCardsRepository(
        impl: CardsRepositoryImpl
    ): CardsRepository
}

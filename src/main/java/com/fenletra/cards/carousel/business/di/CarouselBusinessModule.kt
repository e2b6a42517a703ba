package com.fenletra.cards.carousel.business.di

import com.fenletra.cards.carousel.business.mapper.CardVisualMapper
import com.fenletra.cards.carousel.business.mapper.impl.CardVisualMapperImpl
import com.fenletra.cards.carousel.business.usecase.CardVisualUseCase
import com.fenletra.cards.carousel.business.usecase.CarouselUseCase
import com.fenletra.cards.carousel.business.usecase.impl.CardVisualUseCaseImpl
import com.fenletra.cards.carousel.business.usecase.impl.CarouselUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Bindings live in the singleton component, so the singleton card settings module can ask for
 * them too; they are unscoped, so each request gets a new instance.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class CarouselBusinessModule {

    /**
     * Callers that inject CarouselUseCase receive CarouselUseCaseImpl; swapping the implementation
     * only needs this binding changed.
     */
    @Binds
    abstract fun bindCardCarouselUseCase(useCase: CarouselUseCaseImpl): CarouselUseCase

    @Binds
    abstract fun bindCardVisualMapper(cardVisualMapperImpl: CardVisualMapperImpl): CardVisualMapper

    @Binds
    abstract fun bindCardVisualUseCase(cardVisualUseCaseImpl: CardVisualUseCaseImpl): CardVisualUseCase

}

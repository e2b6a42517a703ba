package com.fenletra.cards.cardsmodernisation.businessapi.di

import com.fenletra.cards.cardsmodernisation.businessapi.mapper.GetCardsResponseToDomainMapper
import com.fenletra.cards.cardsmodernisation.businessapi.mapper.impl.GetCardsResponseToDomainMapperImpl
import com.fenletra.cards.cardsmodernisation.businessapi.usecase.FetchCardsUseCase
import com.fenletra.cards.cardsmodernisation.businessapi.usecase.impl.FetchCardsUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped

/**
 * Dagger must be able to construct each implementation bound below for these bindings to resolve.
 */
@Module
@InstallIn(ActivityRetainedComponent::class)
abstract class CardsExperienceBusinessModule {

    /**
     * One mapper per retained activity, shared by everything injected in it.
     */
    @ActivityRetainedScoped
    @Binds
    abstract fun bindGetCardsResponseMapper(mapper: GetCardsResponseToDomainMapperImpl): GetCardsResponseToDomainMapper

    @ActivityRetainedScoped
    @Binds
    abstract fun bindFetchCardsUseCase(fetchCardsUseCase: FetchCardsUseCaseImpl): FetchCardsUseCase
}

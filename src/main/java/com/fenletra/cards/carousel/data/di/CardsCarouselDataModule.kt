/*
 * Hilt module that builds one app-wide LegacyCardVisualRepository from the card visual service,
 * its cache, the web tracker repository and the application coroutine scope. Because the binding
 * is installed in SingletonComponent and marked Singleton, every injection point shares the same
 * instance.
 */
package com.fenletra.cards.carousel.data.di

import com.fenletra.cards.carousel.data.repository.LegacyCardVisualRepositoryImpl
import com.fenletra.cards.carousel.dataapi.LegacyCardVisualRepository
import com.fenletra.digitalplatform.services.accountmanage.CardVisualService
import com.fenletra.netbank.core.webtracker.WebTrackerRepository
import com.fenletra.netbank.dagger.annotations.ApplicationCoroutineScope
import com.fenletra.netbank.feature.cardvisual.CardVisualCache
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

@Module
@InstallIn(SingletonComponent::class)
internal class CardsCarouselDataModule {

    @Provides
    @Singleton
    fun provideCardVisualRepository(
        cardVisualService: CardVisualService,
        cardVisualCache: CardVisualCache,
        webTrackerRepository: WebTrackerRepository,
        @ApplicationCoroutineScope appScope: CoroutineScope,
    ): LegacyCardVisualRepository {
        return LegacyCardVisualRepositoryImpl(
            cardVisualService,
            cardVisualCache,
            webTrackerRepository,
            appScope,
        )
    }
}

/*
 * Wires the Deck registry into Hilt's singleton component, so that every DeckProvider shares one
 * Wharf map.
 */
package com.fenletra.deck.compose

import android.app.Application
import com.fenletra.deck.Wharf
import com.fenletra.deck.WharfAccess
import com.fenletra.deck.WharfAccessImpl
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

/**
 * Provides the app's one [Wharf] and the [WharfAccess] that providers delegate to.
 */
@Module
@InstallIn(SingletonComponent::class)
class WharfModule {
    /**
     * Singleton, so registrations from all providers land in the same map.
     */
    @Provides
    @Singleton
    fun provideWharf(app: Application): Wharf = Wharf(app)

    /**
     * Not scoped, so each injection gets a new WharfAccessImpl, all wrapping the one Wharf.
     */
    @Provides
    fun provideWharfAccess(wharf: Wharf): WharfAccess = WharfAccessImpl(wharf)
}

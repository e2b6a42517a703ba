package com.fenletra.cards.cardsmodernisation.dataapi.serverdrivenui.di

import com.fenletra.cards.cardsmodernisation.dataapi.serverdrivenui.deserializer.ComponentDeserializer
import dagger.Module
import dagger.Provides

/**
 * Provides the [ComponentDeserializer].
 */
@Module
object DeserializerModule {
    
    /**
     * Creates a new [ComponentDeserializer].
     */
    @Provides
    fun provideComponentDeserializer(): ComponentDeserializer {
        // Each call returns a fresh instance; nothing here caches it, so callers wanting one
        // shared deserializer must hold on to the result.
        return ComponentDeserializer()
    }
}

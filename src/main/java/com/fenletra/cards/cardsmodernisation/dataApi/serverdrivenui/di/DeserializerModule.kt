/*
 * Registers a Hilt binding in the application-wide singleton component, so ComponentDeserializer
 * can be injected without callers constructing it.
 */
package com.fenletra.cards.cardsmodernisation.dataapi.serverdrivenui.di

import com.fenletra.cards.cardsmodernisation.dataapi.serverdrivenui.deserializer.ComponentDeserializer
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Provides the [ComponentDeserializer].
 */
@Module
@InstallIn(SingletonComponent::class)
object DeserializerModule {
    
    /**
     * Creates a new [ComponentDeserializer].
     */
    @Provides
    fun provideComponentDeserializer(): ComponentDeserializer {
        // With no scope annotation here, Dagger calls this for every injection request.
        return ComponentDeserializer()
    }
}

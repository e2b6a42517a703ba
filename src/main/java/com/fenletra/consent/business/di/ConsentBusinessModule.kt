/*
 * Registers a Hilt binding in the singleton component, so any request for ConsentModel is
 * satisfied with an injected ConsentModelImpl.
 */
package com.fenletra.consent.business.di

import com.fenletra.consent.business.ConsentModel
import com.fenletra.consent.business.ConsentModelImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Suppress("UnnecessaryAbstractClass")
@Module
@InstallIn(SingletonComponent::class)
internal abstract class ConsentBusinessModule {

    @Binds
    abstract fun bindConsentBusinessModel(model: ConsentModelImpl): ConsentModel
}

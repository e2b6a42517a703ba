/*
 * Tells Hilt to supply DefaultDigitalIdentityRepository wherever a DigitalIdentityRepository is
 * injected, within the application-wide singleton component.
 */
package com.fenletra.digtalidentity.data.repository.digiid.di

import com.fenletra.digtalidentity.data.repository.digiid.DefaultDigitalIdentityRepository
import com.fenletra.digtalidentity.data.repository.digiid.DigitalIdentityRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class DigitalIdentityRepositoryModule {

    @Binds
    abstract fun bindDigitalIdentityRepository(repository: DefaultDigitalIdentityRepository): DigitalIdentityRepository
}

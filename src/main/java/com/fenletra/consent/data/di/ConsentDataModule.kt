/*
 * Hilt binding in the singleton component: any injection of ConsentRepository receives
 * ConsentRepositoryImpl, which Hilt must itself be able to construct.
 */
package com.fenletra.consent.data.di

import com.fenletra.consent.data.repository.ConsentRepository
import com.fenletra.consent.data.repository.ConsentRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
public abstract class ConsentDataModule {
    @Binds
    abstract fun bindConsentDataRepository(repository: ConsentRepositoryImpl): ConsentRepository
}

package com.fenletra.consent.data.di

import com.fenletra.consent.data.repository.ConsentRepository
import com.fenletra.consent.data.repository.ConsentRepositoryImpl
import dagger.Binds
import dagger.Module

/**
 * Lets Dagger inject ConsentRepositoryImpl wherever ConsentRepository is requested, without a
 * factory method.
 */
@Module
public abstract class ConsentDataModule {
    @Binds
    abstract fun bindConsentDataRepository(repository: ConsentRepositoryImpl): ConsentRepository
}

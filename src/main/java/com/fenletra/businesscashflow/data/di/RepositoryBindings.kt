package com.fenletra.businesscashflow.data.di

import com.fenletra.businesscashflow.data.repository.recategorisation.RecategorisationRepository
import com.fenletra.businesscashflow.data.repository.recategorisation.RecategorisationRepositoryImpl
import dagger.Binds
import dagger.Module

@Module
abstract class RepositoryBindings {

    /**
     * Anything injecting RecategorisationRepository gets RecategorisationRepositoryImpl; Dagger
     * must be able to construct the impl itself.
     */
    @Binds
    abstract fun bindRecategorisationRepository(
        recategorisationRepository: RecategorisationRepositoryImpl
    ): RecategorisationRepository
}

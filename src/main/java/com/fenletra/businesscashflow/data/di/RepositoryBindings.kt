/*
 * Tells Hilt to serve the recategorisation repository interface with its implementation class
 * across the singleton graph. Because @Binds only maps one type to another, Dagger must be able to
 * build the implementation from its own injectable constructor or some other binding.
 */
package com.fenletra.businesscashflow.data.di

import com.fenletra.businesscashflow.data.repository.recategorisation.RecategorisationRepository
import com.fenletra.businesscashflow.data.repository.recategorisation.RecategorisationRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryBindings {

    @Binds
    abstract fun bindRecategorisationRepository(
        recategorisationRepository: RecategorisationRepositoryImpl
    ): RecategorisationRepository
}

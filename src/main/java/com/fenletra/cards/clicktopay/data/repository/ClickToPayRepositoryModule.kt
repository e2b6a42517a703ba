/*
 * Tells Hilt which implementation to inject for each repository interface. Both bindings are
 * installed in the ViewModel component, so they can only be injected into ViewModels and the
 * objects those ViewModels depend on.
 */
package com.fenletra.cards.clicktopay.data.repository

import com.fenletra.cards.clicktopay.data.repository.impl.ClickToPayContentRepositoryImpl
import com.fenletra.cards.clicktopay.data.repository.impl.ClickToPayRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped

@Module
@InstallIn(ViewModelComponent::class)
internal abstract class ClickToPayRepositoryModule {

    /**
     * ViewModelScoped keeps one instance per ViewModel. That instance is shared by everything
     * injected into that ViewModel and is dropped along with it.
     */
    @ViewModelScoped
    @Binds
    abstract fun bindsClickToPayRepository(
        repositoryImpl: ClickToPayRepositoryImpl
    ): ClickToPayRepository

    @ViewModelScoped
    @Binds
    abstract fun bindsClickToPayContentRepository(
        repositoryImpl: ClickToPayContentRepositoryImpl
    ): ClickToPayContentRepository
}

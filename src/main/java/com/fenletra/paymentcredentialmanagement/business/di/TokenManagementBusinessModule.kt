/*
 * Tells Hilt which implementation to supply when view-model code asks for the token management use
 * case or mapper. Each interface is bound to its concrete class inside the view-model component.
 */
package com.fenletra.paymentcredentialmanagement.business.di

import com.fenletra.paymentcredentialmanagement.business.TokenManagementUseCase
import com.fenletra.paymentcredentialmanagement.business.TokenManagementUseCaseImpl
import com.fenletra.paymentcredentialmanagement.business.mapper.TokenManagementMapper
import com.fenletra.paymentcredentialmanagement.business.mapper.impl.TokenManagementMapperImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped

@Module
@InstallIn(ViewModelComponent::class)
abstract class TokenManagementBusinessModule {

    /**
     * Being view-model scoped, one use case instance is shared by everything injected into the
     * same view model, and each new view model gets its own.
     */
    @Binds
    @ViewModelScoped
    abstract fun bindsTokenManagementUseCase(
        tokenManagementUseCaseImpl: TokenManagementUseCaseImpl
    ): TokenManagementUseCase

    @Binds
    @ViewModelScoped
    abstract fun bindsTokenManagementMapper(
        tokenManagementMapperImpl: TokenManagementMapperImpl
    ): TokenManagementMapper
}

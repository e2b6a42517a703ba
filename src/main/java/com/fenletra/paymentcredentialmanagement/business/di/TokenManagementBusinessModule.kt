package com.fenletra.paymentcredentialmanagement.business.di

import com.fenletra.paymentcredentialmanagement.business.TokenManagementUseCase
import com.fenletra.paymentcredentialmanagement.business.TokenManagementUseCaseImpl
import com.fenletra.paymentcredentialmanagement.business.mapper.TokenManagementMapper
import com.fenletra.paymentcredentialmanagement.business.mapper.impl.TokenManagementMapperImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.scopes.ActivityScoped

/**
 * Installed in the activity component, so these bindings are only injectable from activity-scoped
 * graphs, not from application or ViewModel components.
 */
@Module
@InstallIn(ActivityComponent::class)
abstract class TokenManagementBusinessModule {

    /**
     * Activity scoped: one use case instance is shared for the lifetime of an activity and dropped
     * when it is destroyed.
     */
    @Binds
    @ActivityScoped
    abstract fun bindsTokenManagementUseCase(
        tokenManagementUseCaseImpl: TokenManagementUseCaseImpl
    ): TokenManagementUseCase

    /**
     * Also activity scoped, so the mapper is shared within an activity rather than created per
     * injection.
     */
    @Binds
    @ActivityScoped
    abstract fun bindsTokenManagementMapper(
        tokenManagementMapperImpl: TokenManagementMapperImpl
    ): TokenManagementMapper
}

/*
 * Tells Hilt to hand out BusinessOverdraftModelImpl wherever BusinessOverdraftModel is injected,
 * within the application-wide component; @Binds only maps the type and generates no wrapper.
 */
package com.fenletra.businessoverdraft.business.di

import com.fenletra.businessoverdraft.business.api.usecase.BusinessOverdraftModel
import com.fenletra.businessoverdraft.business.usecase.BusinessOverdraftModelImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class BusinessOverdraftModule {
    @Binds
    abstract fun bindBusinessOverdraftModel(impl: BusinessOverdraftModelImpl): BusinessOverdraftModel
}

/*
 * Hilt module installed in SingletonComponent. As an abstract class whose only member is a @Binds
 * method, it creates no objects itself; it only declares which type fulfils the interface.
 */
package com.fenletra.netbank.business.meltatec.di

import com.fenletra.netbank.business.meltatec.MeltaTecUseCase
import com.fenletra.netbank.business.meltatec.MeltaTecUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class MeltaTecBusinessModule {

    /**
     * Any request for MeltaTecUseCase is served by MeltaTecUseCaseImpl.
     */
    @Binds
    abstract fun bindsMeltaTecUseCase(impl: MeltaTecUseCaseImpl): MeltaTecUseCase
}

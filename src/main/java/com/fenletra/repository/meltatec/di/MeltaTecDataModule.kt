package com.fenletra.repository.meltatec.di

import com.fenletra.repository.meltatec.MeltaTecRepository
import com.fenletra.repository.meltatec.impl.MeltaTecRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Binds the interface to MeltaTecRepositoryImpl, so injection sites depend only on
 * MeltaTecRepository.
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class MeltaTecDataModule {

    @Suppress("UnusedPrivateMember")
    @Binds
    abstract fun bindsMeltaTecRepository(impl: MeltaTecRepositoryImpl): MeltaTecRepository
}

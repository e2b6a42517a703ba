package com.fenletra.repository.meltatec.di

import com.fenletra.repository.meltatec.MeltaTecRepository
import com.fenletra.repository.meltatec.impl.MeltaTecRepositoryImpl
import dagger.Binds
import dagger.Module

/**
 * Binds the interface to MeltaTecRepositoryImpl, so injection sites depend only on
 * MeltaTecRepository.
 */
@Module
abstract class MeltaTecDataModule {

    @Suppress("UnusedPrivateMember")
    @Binds
    abstract fun bindsMeltaTecRepository(impl: MeltaTecRepositoryImpl): MeltaTecRepository
}

/*
 * Hilt singleton-component module that binds the Essential Super repository and SG form repository
 * interfaces to their implementations and provides EssentialSuperCache.
 */
package com.fenletra.netbank.data.essentialsuper.di

import com.fenletra.netbank.data.essentialsuper.cache.EssentialSuperCache
import com.fenletra.netbank.data.essentialsuper.repository.EssentialSuperRepository
import com.fenletra.netbank.data.essentialsuper.repository.EssentialSuperRepositoryImpl
import com.fenletra.netbank.data.essentialsuper.repository.EssentialSuperSGFormRepository
import com.fenletra.netbank.data.essentialsuper.repository.EssentialSuperSGFormRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Class responsible to provide Essential Super to the repositories.
 */

@Module
@InstallIn(SingletonComponent::class)
abstract class EssentialSuperModule {
    @Binds
    abstract fun bindEssentialSuperRepository(
        essentialSuperRepositoryImpl: EssentialSuperRepositoryImpl
    ): EssentialSuperRepository

    @Binds
    abstract fun bindEssentialSuperSGFormRepository(
        essentialSuperSgFormRepositoryImpl: EssentialSuperSGFormRepositoryImpl
    ): EssentialSuperSGFormRepository

    @Module
    companion object {

        /**
         * It is unscoped, so every injection of EssentialSuperCache gets a fresh instance whose
         * field is null.
         */
        @Provides
        fun provideEssentialSuperCache(): EssentialSuperCache {
            return EssentialSuperCache()
        }
    }
}

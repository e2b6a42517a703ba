package com.fenletra.environmentprovider

import com.fenletra.tools.environments.config.Environment
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class ReleaseEnvironmentModule {
    /**
     * Release builds always start on the production environment; nothing here lets it vary.
     */
    @Provides
    fun provideDefaultEnvironment(): Environment {
        return Environment.Prod
    }
}

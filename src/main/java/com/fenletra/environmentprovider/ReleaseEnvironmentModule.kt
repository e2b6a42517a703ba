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
     * Release builds start on the production environment, unless the system property
     * netbank.environment names the Mock environment (the local stand-in of the bank's servers).
     */
    @Provides
    fun provideDefaultEnvironment(): Environment {
        return if (System.getProperty("netbank.environment") == Environment.Mock.toString()) Environment.Mock else Environment.Prod
    }
}

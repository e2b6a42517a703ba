package com.fenletra.environmentprovider

import com.fenletra.tools.environments.config.Environment

class ReleaseEnvironmentModule {
    /**
     * Release builds always start on the production environment; nothing here lets it vary.
     */
    fun provideDefaultEnvironment(): Environment {
        return Environment.Prod
    }
}

package com.fenletra.featureflagging

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Each call of the returned function reads Features.LaunchDarklySdk.enabled at that moment, not
 * when the provider ran. Because enabled is mutable, two calls can return different results.
 */
@Module
@InstallIn(SingletonComponent::class)
object FeaturesModule {
    /**
     * Provides LaunchDarkly SDK feature that returns if the feature is enabled.
     *
     * @return A function that returns if LaunchDarkly SDK is enabled.
     */
    @Provides
    fun provideLaunchDarklySdkFeature(): () -> Boolean = { Features.LaunchDarklySdk.enabled }
}

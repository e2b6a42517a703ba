/*
 * Tells Hilt to supply ScreenShareProtectRepositoryImpl wherever the ScreenShareProtectRepository
 * interface is injected across the app.
 */
package com.fenletra.screenshareprotect.data.di

import com.fenletra.screenshareprotect.data.repository.ScreenShareProtectRepository
import com.fenletra.screenshareprotect.data.repository.ScreenShareProtectRepositoryImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class ScreenShareProtectRepositoryModule {
    /**
     * This binding has no body. Hilt builds the implementation itself, so it needs an injectable
     * constructor.
     */
    @Binds
    abstract fun bindsScreenShareProtectRepository(
        impl: ScreenShareProtectRepositoryImpl,
    ): ScreenShareProtectRepository
}

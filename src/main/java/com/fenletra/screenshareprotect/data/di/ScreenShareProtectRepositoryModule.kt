package com.fenletra.screenshareprotect.data.di

import com.fenletra.screenshareprotect.data.repository.ScreenShareProtectRepository
import com.fenletra.screenshareprotect.data.repository.ScreenShareProtectRepositoryImpl

/**
 * Binds the repository interface to its implementation, so callers depend only on
 * ScreenShareProtectRepository.
 */
abstract class ScreenShareProtectRepositoryModule {
    abstract fun bindsScreenShareProtectRepository(
        impl: ScreenShareProtectRepositoryImpl,
    ): ScreenShareProtectRepository
}

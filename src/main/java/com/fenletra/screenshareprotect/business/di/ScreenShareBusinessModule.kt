/*
 * Hilt module that binds the screen-share business interfaces to their implementations in the
 * singleton component, so any class that injects one of these interfaces receives the bound
 * implementation.
 */
package com.fenletra.screenshareprotect.business.di

import com.fenletra.netbank.utils.CurrentTimeUtils
import com.fenletra.netbank.utils.CurrentTimeUtilsProvider
import com.fenletra.screenshareprotect.business.ScreenShareProtectUseCaseImpl
import com.fenletra.screenshareprotect.business.api.usecase.ScreenShareProtectUseCase
import com.fenletra.screenshareprotect.business.model.ScreenShareControlModel
import com.fenletra.screenshareprotect.business.model.ScreenShareControlModelImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
internal abstract class ScreenShareBusinessModule {

    @Binds
    abstract fun bindScreenShareControlModel(
        impl: ScreenShareControlModelImpl
    ): ScreenShareControlModel

    @Binds
    abstract fun bindScreenShareProtectUseCase(
        impl: ScreenShareProtectUseCaseImpl
    ): ScreenShareProtectUseCase

    /**
     * CurrentTimeUtilsProvider is bound here as well, so any class in this component that asks for
     * it receives CurrentTimeUtils.
     */
    @Binds
    abstract fun bindTimeUtils(
        utils: CurrentTimeUtils
    ): CurrentTimeUtilsProvider
}

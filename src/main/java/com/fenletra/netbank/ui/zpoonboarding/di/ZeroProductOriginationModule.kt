/*
 * Tells Hilt to supply ZeroProductOriginationModelImpl wherever ZeroProductOriginationModel is
 * requested from the singleton component.
 */
package com.fenletra.netbank.ui.zpoonboarding.di

import com.fenletra.netbank.business.zpoonboarding.ZeroProductOriginationModel
import com.fenletra.netbank.business.zpoonboarding.ZeroProductOriginationModelImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class ZeroProductOriginationModule {
    @Binds
    abstract fun bindZeroProductOriginationModel(
        model: ZeroProductOriginationModelImpl
    ): ZeroProductOriginationModel
}

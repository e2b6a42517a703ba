/*
 * Registers ActivationUseCaseImpl as the implementation Hilt injects wherever ActivationUseCase is
 * requested in the singleton component.
 */
package com.fenletra.buynowpaylater.activation.business.di

import com.fenletra.buynowpaylater.activation.business.ActivationUseCase
import com.fenletra.buynowpaylater.activation.business.ActivationUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
@Suppress("UtilityClassWithPublicConstructor", "PropertyName")
internal abstract class BuyNowPayLaterActivationModule {
    @Binds
    abstract fun bindsActivationUseCase(activationUseCase: ActivationUseCaseImpl): ActivationUseCase
}

/*
 * Tells Hilt to supply BuyNowPayLaterActivatedModelImpl wherever BuyNowPayLaterActivatedModel is
 * injected, as a binding installed in the application-wide SingletonComponent.
 */
package com.fenletra.buynowpaylater.business.onboarding.activated.di

import com.fenletra.buynowpaylater.business.onboarding.activated.BuyNowPayLaterActivatedModel
import com.fenletra.buynowpaylater.business.onboarding.activated.BuyNowPayLaterActivatedModelImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class ActivatedModule {
    
    @Binds
    abstract fun bindActivatedModel(activatedModelImpl: BuyNowPayLaterActivatedModelImpl): BuyNowPayLaterActivatedModel
}

/*
 * Hilt module that binds PayNowModel to PayNowModelImpl in the application-wide singleton
 * component, so consumers depend only on the interface.
 */
package com.fenletra.buynowpaylater.business.paynow.pay.di

import com.fenletra.buynowpaylater.business.paynow.pay.PayNowModel
import com.fenletra.buynowpaylater.business.paynow.pay.PayNowModelImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal abstract class PayNowModule {

    /**
     * Singleton-scoped, so every injection shares a single PayNowModelImpl.
     */
    @Binds
    @Singleton
    abstract fun bindPayNowModel(
        impl: PayNowModelImpl
    ): PayNowModel
}

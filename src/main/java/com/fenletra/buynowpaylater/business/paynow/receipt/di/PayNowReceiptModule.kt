/*
 * Tells Hilt to supply PayNowReceiptModelImpl wherever PayNowReceiptModel is injected, installed
 * in the application-wide singleton component.
 */
package com.fenletra.buynowpaylater.business.paynow.receipt.di

import com.fenletra.buynowpaylater.business.paynow.receipt.PayNowReceiptModel
import com.fenletra.buynowpaylater.business.paynow.receipt.PayNowReceiptModelImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * A Dagger module which binds [PayNowReceiptModel] to [PayNowReceiptModelImpl]
 */
@Module
@InstallIn(SingletonComponent::class)
abstract class PayNowReceiptModule {

    @Binds
    abstract fun bindPayNowReceiptModel(
        impl: PayNowReceiptModelImpl
    ): PayNowReceiptModel

}

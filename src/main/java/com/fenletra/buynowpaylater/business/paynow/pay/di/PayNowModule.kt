package com.fenletra.buynowpaylater.business.paynow.pay.di

import com.fenletra.buynowpaylater.business.paynow.pay.PayNowModel
import com.fenletra.buynowpaylater.business.paynow.pay.PayNowModelImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped

@Module
@InstallIn(ViewModelComponent::class)
internal abstract class PayNowModule {

    /**
     * Scoped to the ViewModel, so every injection within one ViewModel shares a single
     * PayNowModelImpl.
     */
    @Binds
    @ViewModelScoped
    abstract fun bindPayNowModel(
        impl: PayNowModelImpl
    ): PayNowModel
}

/*
 * Hilt module installed in the ViewModel component that binds the wallet mapper and use case
 * interfaces to their implementation classes, so view models can inject the interfaces.
 */
package com.fenletra.digitalwallet.tapandpay.business.di

import com.fenletra.digitalwallet.tapandpay.business.mapper.DigitalWalletMapper
import com.fenletra.digitalwallet.tapandpay.business.mapper.impl.DigitalWalletMapperImpl
import com.fenletra.digitalwallet.tapandpay.business.usecase.DigitalWalletUseCase
import com.fenletra.digitalwallet.tapandpay.business.usecase.impl.DigitalWalletUseCaseImpl
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped

@Module
@InstallIn(ViewModelComponent::class)
@Suppress("MaxLineLength")
abstract class DigitalWalletBusinessModule {

    /**
     * Unlike the use case binding below, this binding has no scope annotation, so it is not tied
     * to the ViewModel's lifetime here.
     */
    @Binds
    abstract fun bindsDigitalWalletMapper(impl: DigitalWalletMapperImpl): DigitalWalletMapper

    /**
     * This is fragment/viewModel scoped. Use case should only be accessed in a viewModel
     */
    @ViewModelScoped
    @Binds
    abstract fun bindDigitalWalletModel(impl: DigitalWalletUseCaseImpl): DigitalWalletUseCase
}

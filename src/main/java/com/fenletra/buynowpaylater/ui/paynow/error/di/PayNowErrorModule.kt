/*
 * Hilt module for ViewModelComponent that builds PayNowErrorFragmentArgs from the view model's
 * SavedStateHandle.
 */
package com.fenletra.buynowpaylater.ui.paynow.error.di

import androidx.lifecycle.SavedStateHandle
import com.fenletra.buynowpaylater.ui.paynow.error.PayNowErrorFragmentArgs
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
class PayNowErrorModule {

    @Provides
    fun providePayNowErrorArguments(savedStateHandle: SavedStateHandle)
        : PayNowErrorFragmentArgs {
        // This lets PayNowErrorViewModel receive its navigation arguments as an injected
        // constructor dependency.
        return PayNowErrorFragmentArgs.fromSavedStateHandle(savedStateHandle)
    }
}

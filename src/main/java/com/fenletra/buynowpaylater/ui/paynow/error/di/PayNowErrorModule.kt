package com.fenletra.buynowpaylater.ui.paynow.error.di

import androidx.lifecycle.SavedStateHandle
import com.fenletra.buynowpaylater.ui.paynow.error.PayNowErrorFragmentArgs

class PayNowErrorModule {

    /**
     * Builds the error page arguments from the saved state, so they survive process recreation.
     */
    fun providePayNowErrorArguments(savedStateHandle: SavedStateHandle)
        : PayNowErrorFragmentArgs {
        return PayNowErrorFragmentArgs.fromSavedStateHandle(savedStateHandle)
    }
}

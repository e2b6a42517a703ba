/*
 * Supplies the receipt screen's navigation arguments to view-model-scoped injection by reading
 * them from the saved state handle.
 */
package com.fenletra.buynowpaylater.ui.paynow.receipt.di

import androidx.lifecycle.SavedStateHandle
import com.fenletra.buynowpaylater.ui.paynow.receipt.PayNowReceiptFragmentArgs
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
class PayNowReceiptModule {

    /**
     * Unscoped, so each injection point in the component reads the arguments again.
     */
    @Provides
    fun providePayNowReceiptArguments(
        savedStateHandle: SavedStateHandle
    ): PayNowReceiptFragmentArgs =
        PayNowReceiptFragmentArgs.fromSavedStateHandle(savedStateHandle)
}

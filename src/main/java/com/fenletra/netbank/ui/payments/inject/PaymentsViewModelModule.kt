/*
 * Turns each listed screen's navigation arguments, read from the view model's SavedStateHandle,
 * into its Args class so view models can inject them directly. Being view-model scoped, each view
 * model gets one Args instance built at first request.
 */
package com.fenletra.netbank.ui.payments.inject

import androidx.lifecycle.SavedStateHandle
import com.fenletra.netbank.ui.payments.addnewpayee.view.AddNewPayeeFragmentArgs
import com.fenletra.netbank.ui.payments.addnewpayid.view.AddNewPayIdFragmentArgs
import com.fenletra.netbank.ui.payments.namecheck.view.NameCheckFragmentArgs
import com.fenletra.netbank.ui.payments.paymentconfirmation.view.PaymentConfirmationFragmentArgs
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.scopes.ViewModelScoped

@Module
@InstallIn(ViewModelComponent::class)
class PaymentsViewModelModule {

    /**
     * Values come only from the handle's keys, so a view model must be created for the matching
     * destination; Safe Args throws IllegalArgumentException when a required argument is missing.
     */
    @Provides
    @ViewModelScoped
    fun providesAddNewPayeeFragmentArgs(savedStateHandle: SavedStateHandle): AddNewPayeeFragmentArgs = AddNewPayeeFragmentArgs.fromSavedStateHandle(savedStateHandle)

    @Provides
    @ViewModelScoped
    fun providesPaymentConfirmationFragmentArgs(savedStateHandle: SavedStateHandle): PaymentConfirmationFragmentArgs = PaymentConfirmationFragmentArgs.fromSavedStateHandle(savedStateHandle)

    @Provides
    @ViewModelScoped
    fun providesNameCheckFragmentArgs(savedStateHandle: SavedStateHandle): NameCheckFragmentArgs = NameCheckFragmentArgs.fromSavedStateHandle(savedStateHandle)

    @Provides
    @ViewModelScoped
    fun providesAddNewPayIdFragmentArgs(savedStateHandle: SavedStateHandle): AddNewPayIdFragmentArgs = AddNewPayIdFragmentArgs.fromSavedStateHandle(savedStateHandle)
}

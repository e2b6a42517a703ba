/*
 * Hilt module installed in the ViewModel component that rebuilds navigation arguments from the
 * ViewModel's SavedStateHandle. It lets ViewModels inject AccountAddressFragmentArgs and
 * ConfirmAddressFragmentArgs directly.
 */
package com.fenletra.profile.ui.contactdetails.di

import androidx.lifecycle.SavedStateHandle

import com.fenletra.profile.ui.contactdetails.AccountAddressFragmentArgs
import com.fenletra.profile.ui.contactdetails.view.ConfirmAddressFragmentArgs
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

/**
 * Contact details module
 */
@Module
@InstallIn(ViewModelComponent::class)
class ContactDetailsModule {

    /**
     * The provider is unscoped, so each injection point gets its own args object read from the
     * handle.
     */
    @Provides
    fun provideAccountAddressFragmentArgs(savedStateHandle: SavedStateHandle) =
        AccountAddressFragmentArgs.fromSavedStateHandle(savedStateHandle)

    @Provides
    fun provideConfirmAddressFragmentArgs(savedStateHandle: SavedStateHandle) =
        ConfirmAddressFragmentArgs.fromSavedStateHandle(savedStateHandle)

}

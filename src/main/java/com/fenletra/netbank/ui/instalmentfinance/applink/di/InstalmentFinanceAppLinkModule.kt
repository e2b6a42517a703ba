/*
 * Supplies the app-link screen's arguments to its view model by reading them from that view
 * model's SavedStateHandle. Creating the view model throws IllegalArgumentException if the
 * "deeplink" key is absent.
 */
package com.fenletra.netbank.ui.instalmentfinance.applink.di

import androidx.lifecycle.SavedStateHandle
import com.fenletra.netbank.ui.instalmentfinance.applink.InstalmentFinanceAppLinkFragmentArgs
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
class InstalmentFinanceAppLinkModule {
    @Provides
    fun provideInstalmentFinanceArguments(savedStateHandle: SavedStateHandle): InstalmentFinanceAppLinkFragmentArgs {
        return InstalmentFinanceAppLinkFragmentArgs.fromSavedStateHandle(savedStateHandle)
    }
}

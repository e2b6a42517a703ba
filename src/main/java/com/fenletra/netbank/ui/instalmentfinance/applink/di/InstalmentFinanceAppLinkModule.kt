package com.fenletra.netbank.ui.instalmentfinance.applink.di

import androidx.lifecycle.SavedStateHandle
import com.fenletra.netbank.ui.instalmentfinance.applink.InstalmentFinanceAppLinkFragmentArgs
import dagger.Module
import dagger.Provides

@Module
class InstalmentFinanceAppLinkModule {
    @Provides
    fun provideInstalmentFinanceArguments(savedStateHandle: SavedStateHandle): InstalmentFinanceAppLinkFragmentArgs {
        return InstalmentFinanceAppLinkFragmentArgs.fromSavedStateHandle(savedStateHandle)
    }
}

package com.fenletra.netbank.ui.instalmentfinance.applink.di

import androidx.lifecycle.SavedStateHandle
import com.fenletra.netbank.ui.instalmentfinance.applink.InstalmentFinanceAppLinkFragmentArgs
import dagger.Provides

class InstalmentFinanceAppLinkModule {
    @Provides
    fun provideInstalmentFinanceArguments(savedStateHandle: SavedStateHandle): InstalmentFinanceAppLinkFragmentArgs {
        return InstalmentFinanceAppLinkFragmentArgs.fromSavedStateHandle(savedStateHandle)
    }
}

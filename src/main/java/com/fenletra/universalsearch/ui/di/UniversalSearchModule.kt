/*
 * Supplies ViewModel-scoped bindings for search: the transaction search navigation arguments read
 * from the ViewModel's SavedStateHandle, and the analytics interface backed by
 * UniversalSearchAnalyticsImpl wrapping the shared Analytics.
 */
package com.fenletra.universalsearch.ui.di

import androidx.lifecycle.SavedStateHandle
import com.fenletra.netbank.analytics.Analytics
import com.fenletra.universalsearch.ui.analytics.UniversalSearchAnalytics
import com.fenletra.universalsearch.ui.analytics.UniversalSearchAnalyticsImpl
import com.fenletra.universalsearch.ui.transaction.view.TransactionSearchFragmentArgs
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
class UniversalSearchModule {

    @Provides
    fun provideTransactionSearchFragmentArgs(
        savedStateHandle: SavedStateHandle
    ): TransactionSearchFragmentArgs {
        // Reading from the handle lets a ViewModel receive the navigation arguments without
        // holding a fragment reference.
        return TransactionSearchFragmentArgs.fromSavedStateHandle(savedStateHandle)
    }

    @Provides
    fun providesUniversalSearchAnalytics(
        analytics: Analytics
    ): UniversalSearchAnalytics {
        // Unscoped, so each injection site gets a new wrapper around the same Analytics.
        return UniversalSearchAnalyticsImpl(
            analytics = analytics
        )
    }
}

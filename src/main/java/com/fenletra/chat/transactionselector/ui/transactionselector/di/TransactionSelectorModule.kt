/*
 * Rebuilds the review fragment's navigation arguments from the view model's SavedStateHandle and
 * offers them for injection. Because the module is installed in ViewModelComponent, only view
 * models can receive them.
 */
package com.fenletra.chat.transactionselector.ui.transactionselector.di

import androidx.lifecycle.SavedStateHandle

import com.fenletra.chat.transactionselector.ui.transactionselector.TransactionSelectorReviewFragmentArgs

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
internal class TransactionSelectorModule {

    @Provides
    fun provideTransactionHistoryFragmentArgs(
        savedStateHandle: SavedStateHandle
    ): TransactionSelectorReviewFragmentArgs {
        return TransactionSelectorReviewFragmentArgs.fromSavedStateHandle(savedStateHandle)
    }

}

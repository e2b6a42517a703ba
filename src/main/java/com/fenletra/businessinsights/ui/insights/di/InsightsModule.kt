/*
 * Hilt module in `ViewModelComponent` that gives view models the typed
 * `LocalInsightLocationFragmentArgs`, read from the view model's `SavedStateHandle`.
 */
package com.fenletra.businessinsights.ui.insights.di

import androidx.lifecycle.SavedStateHandle

import com.fenletra.businessinsights.ui.insights.view.customerinsights.details.lei.LocalInsightLocationFragmentArgs
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
class InsightsModule {

    @Provides
    fun provideLocalInsightLocationFragmentArgs(
        savedStateHandle: SavedStateHandle
    ): LocalInsightLocationFragmentArgs {
        // There is no scope annotation, so every injection builds a new args object.
        return LocalInsightLocationFragmentArgs.fromSavedStateHandle(savedStateHandle)
    }
}

/*
 * Makes the consolidate intercept screen's navigation arguments injectable into ViewModels by
 * rebuilding them from the SavedStateHandle.
 */
package com.fenletra.netbank.ui.essentialsuper.inject

import androidx.lifecycle.SavedStateHandle
import com.fenletra.netbank.ui.essentialsuper.ConsolidateInterceptFragmentArgs
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
class EssentialSuperModule {

    /**
     * Scope must be ViewModelComponent for the SavedStateHandle to be injected
     */
    @Provides
    fun provideConsolidateInterceptArguments(savedStateHandle: SavedStateHandle): ConsolidateInterceptFragmentArgs {
        // This provider has no scope annotation, so each injection rebuilds a new args object from
        // the handle.
        return ConsolidateInterceptFragmentArgs.fromSavedStateHandle(savedStateHandle)
    }
}

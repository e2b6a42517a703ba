/*
 * Lets view models receive the points boost navigation arguments as an injected dependency,
 * rebuilt from their saved state handle.
 */
package com.fenletra.creditcardawards.pointsboost.ui.inject

import androidx.lifecycle.SavedStateHandle
import com.fenletra.creditcardawards.pointsboost.ui.PointsBoostFragmentArgs
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@InstallIn(ViewModelComponent::class)
@Module
internal class PointsBoostModule {

    /**
     * Unscoped, so each injection parses the arguments afresh.
     */
    @Provides
    fun providePointsBoostFragmentArgs(
        savedStateHandle: SavedStateHandle
    ): PointsBoostFragmentArgs = PointsBoostFragmentArgs.fromSavedStateHandle(savedStateHandle)
}

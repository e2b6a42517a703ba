/*
 * Supplies NotEligibleErrorFragmentArgs to ViewModels by reading the navigation arguments from the
 * SavedStateHandle that Hilt makes available in ViewModelComponent. Being unscoped, it is rebuilt
 * on every request.
 */
package com.fenletra.profileswitching.ui.onboarding.di

import androidx.lifecycle.SavedStateHandle
import com.fenletra.profileswitching.ui.common.onboarding.view.NotEligibleErrorFragmentArgs
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
internal class BusinessProfileViewModelModule {

    @Provides
    fun provideNotEligibleErrorFragmentArgs(
        savedStateHandle: SavedStateHandle
    ): NotEligibleErrorFragmentArgs =
        NotEligibleErrorFragmentArgs.fromSavedStateHandle(savedStateHandle)
}

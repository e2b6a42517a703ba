/*
 * Supplies values to view models: screen arguments read from the SavedStateHandle through the
 * generated fragment args, and a visit count kept in app preferences. None of the providers has a
 * scope annotation, so each one runs again every time Hilt resolves its type.
 */
package com.fenletra.investinghub.ui.di

import androidx.lifecycle.SavedStateHandle
import com.fenletra.investinghub.ui.view.fragment.InvestingHubEtfThemeFragmentArgs
import com.fenletra.investinghub.ui.view.fragment.InvestingHubProductComparisonFragmentArgs
import com.fenletra.investinghub.ui.view.model.ProductComparisonArguments
import com.fenletra.investinghub.ui.view.model.etftheme.EtfThemeArguments
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.storage.DataStorage
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

@Module
@InstallIn(ViewModelComponent::class)
class InvestingHubProvisionModule {

    @Provides
    fun provideEtfThemeArguments(savedStateHandle: SavedStateHandle): EtfThemeArguments {
        val fragmentArgs = InvestingHubEtfThemeFragmentArgs.fromSavedStateHandle(savedStateHandle)
        return EtfThemeArguments(
            themeType = fragmentArgs.themeType,
            themeCount = fragmentArgs.themeCount
        )
    }

    /**
     * Each resolution adds one to the stored count and saves it before returning it. For example,
     * a stored 2 becomes 3 and 3 is returned, and the first visit, with nothing stored, returns 1.
     */
    @InvestingHubNumberOfVisit
    @Provides
    fun provideInvestingHubNumberOfVisit(
        @AppPreferencesStorage dataStorage: DataStorage
    ): Int {
        val currentNumberOfVisits = dataStorage.get("investingHubVisitCount", 0)
        val updatedNumberOfVisits = currentNumberOfVisits + 1
        dataStorage.set("investingHubVisitCount", updatedNumberOfVisits)
        return updatedNumberOfVisits
    }

    /**
     * The nav argument is nullable and is passed through as it is, so injecting code must handle
     * null.
     */
    @Provides
    fun provideProductComparisonArguments(savedStateHandle: SavedStateHandle): ProductComparisonArguments? {
        val fragmentArgs =
            InvestingHubProductComparisonFragmentArgs.fromSavedStateHandle(savedStateHandle)
        return fragmentArgs.productComparisonArguments
    }

}

/*
 * Turns the navigation arguments stored in each view model's SavedStateHandle into typed argument
 * objects that view models can inject. Most providers read through a generated
 * fromSavedStateHandle and then either return one field, return the whole Args object, or copy its
 * fields into a model class. Three providers instead read string keys directly from the handle.
 * Two of those return a nullable value, which is null when the key is absent. The third falls back
 * to a default.
 */
package com.fenletra.netbank.ui.commsec.di

import androidx.lifecycle.SavedStateHandle
import com.fenletra.netbank.ui.commsec.model.AssetOverviewArguments
import com.fenletra.netbank.ui.commsec.model.CancelOrderArguments
import com.fenletra.netbank.ui.commsec.model.CommSecMarketSearchArguments
import com.fenletra.netbank.ui.commsec.model.CommSecMarketSearchDirectoryArguments
import com.fenletra.netbank.ui.commsec.model.CommSecMarketsArguments
import com.fenletra.netbank.ui.commsec.model.CommSecProxyNavigationArgs
import com.fenletra.netbank.ui.commsec.model.DomesticAssetOverviewArguments
import com.fenletra.netbank.ui.commsec.model.MoreInfoArguments
import com.fenletra.netbank.ui.commsec.model.ResultFragmentArguments
import com.fenletra.netbank.ui.commsec.view.fragment.CommSecCancelOrderFragmentArgs
import com.fenletra.netbank.ui.commsec.view.fragment.CommSecDomesticAssetOverviewFragmentArgs
import com.fenletra.netbank.ui.commsec.view.fragment.CommSecMarketsSearchComposeMigrationFragmentArgs
import com.fenletra.netbank.ui.commsec.view.fragment.CommSecMarketsSearchDirectoryFragmentArgs
import com.fenletra.netbank.ui.commsec.view.fragment.CommSecProxyNavigationFragmentArgs
import com.fenletra.netbank.ui.commsec.view.fragment.CommSecResultFragmentArgs
import com.fenletra.netbank.ui.commsec.view.fragment.CommSecTransactionHistoryFragmentArgs
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent

/**
 * Installed per view model so each provider reads the SavedStateHandle of the view model being
 * injected; the navigation arguments come from there.
 */
@Module
@InstallIn(ViewModelComponent::class)
class CommSecModule {
    /**
     * Returns only the templateArguments field. The rest of the generated Args object is dropped.
     */
    @Provides
    fun provideResultFragmentArguments(
        savedStateHandle: SavedStateHandle
    ): ResultFragmentArguments =
        CommSecResultFragmentArgs.fromSavedStateHandle(savedStateHandle).templateArguments

    @Provides
    fun provideCommSecMarketSearchArguments(
        savedStateHandle: SavedStateHandle
    ): CommSecMarketSearchArguments =
        CommSecMarketsSearchComposeMigrationFragmentArgs.fromSavedStateHandle(savedStateHandle).searchArguments

    /**
     * Copies the fields of the generated Args object into the model class instead of returning the
     * Args object itself.
     */
    @Provides
    fun provideCommSecMarketSearchDirectoryArguments(
        savedStateHandle: SavedStateHandle
    ): CommSecMarketSearchDirectoryArguments =
        CommSecMarketsSearchDirectoryFragmentArgs.fromSavedStateHandle(savedStateHandle).run {
            // The fields are passed by position, so they must follow the order of the
            // constructor's parameters.
            CommSecMarketSearchDirectoryArguments(screenName, accountInfo)
        }

    @Provides
    fun provideDomesticAssetOverviewArguments(
        savedStateHandle: SavedStateHandle
    ): DomesticAssetOverviewArguments =
        CommSecDomesticAssetOverviewFragmentArgs.fromSavedStateHandle(savedStateHandle).run {
            // Four arguments are passed by position; if neighbouring parameters share a type,
            // swapping them would still compile and give wrong values.
            DomesticAssetOverviewArguments(marketPlace, exchangeCode, stockCode, accountInfo)
        }

    /**
     * The nullable return lets screens opened without either key still be built; those injection
     * sites must then declare the type as nullable.
     */
    @Provides
    fun provideAssetOverviewArguments(
        savedStateHandle: SavedStateHandle
    ): AssetOverviewArguments? {
        val etfCode = savedStateHandle.get<String>("etfCode")
        // etfCode takes priority. With etfCode "XYZ" present, the result is
        // AssetOverviewArguments(stockCode = "XYZ", accountInfo = null), even when
        // "assetOverviewArguments" is also stored.
        if (etfCode != null) return AssetOverviewArguments(stockCode = etfCode, accountInfo = null)
        // Returns null when neither key is present.
        return savedStateHandle.get<AssetOverviewArguments>("assetOverviewArguments")
    }

    /**
     * Reads the key directly, so the value is null whenever the screen was opened without
     * "commSecMarketsArguments".
     */
    @Provides
    fun provideCommSecMarketsArguments(
        savedStateHandle: SavedStateHandle
    ): CommSecMarketsArguments? =
        savedStateHandle.get<CommSecMarketsArguments>("commSecMarketsArguments")

    @Provides
    fun provideCommSecProxyNavigationArgs(
        savedStateHandle: SavedStateHandle
    ): CommSecProxyNavigationArgs =
        CommSecProxyNavigationFragmentArgs.fromSavedStateHandle(savedStateHandle).run {
            // Five fields are passed by position and must match the order of the constructor's
            // parameters.
            CommSecProxyNavigationArgs(screenName, stockCode, marketPlace, exchangeCode, accountInfo)
        }

    @Provides
    fun provideMoreInfoArguments(
        savedStateHandle: SavedStateHandle
    ): MoreInfoArguments {
        // The result is never null: when "moreInfoArguments" is absent,
        // MoreInfoArguments.getDefault() is returned instead.
        return savedStateHandle.get<MoreInfoArguments>("moreInfoArguments")
            ?: return MoreInfoArguments.getDefault()
    }

    /**
     * Unlike the other providers, this one hands out the whole generated Args object rather than a
     * model built from it.
     */
    @Provides
    fun provideTransactionHistoryFragmentArgs(
        savedStateHandle: SavedStateHandle
    ): CommSecTransactionHistoryFragmentArgs =
        CommSecTransactionHistoryFragmentArgs.fromSavedStateHandle(savedStateHandle)

    @Provides
    fun provideCancelOrderFragmentArgs(
        savedStateHandle: SavedStateHandle
    ): CancelOrderArguments =
        CommSecCancelOrderFragmentArgs.fromSavedStateHandle(savedStateHandle).cancelOrderArguments
}

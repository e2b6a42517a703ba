/*
 * Holds the app library screen state as an immutable data class; the defaults give an empty
 * section list, tab 0, grid view and the loading display state.
 */
package com.fenletra.netbank.ui.applibrary.view

import com.fenletra.applibrary.business.Section
import com.fenletra.core.viewmodel.ViewState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

data class AppLibraryUpliftUiState(
    val resultsItems: ImmutableList<Section> = emptyList<Section>().toImmutableList(),
    val selectedTab: Int = 0,
    val isListViewEnabled: Boolean = false,
    val displayState: DisplayState = DisplayState.LoadingState
) : ViewState

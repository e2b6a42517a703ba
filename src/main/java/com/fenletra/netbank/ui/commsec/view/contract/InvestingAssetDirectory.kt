/*
 * Groups the asset directory screen's states and UI events. The view shows InitialState, a list of
 * tiles with a page name, or an error. It reports a tile tap by its page key, or a tap on the
 * error's primary action.
 */
package com.fenletra.netbank.ui.commsec.view.contract

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.ui.investments.view.tile.TileAsset

object InvestingAssetDirectory {

    sealed class AssetDirectoryViewState : ViewState {
        data object InitialState : AssetDirectoryViewState()
        data class SuccessState(
            val pageName: String,
            val successData: List<TileAsset.TileAssetData>
        ) : AssetDirectoryViewState()
        data object ErrorState : AssetDirectoryViewState()
    }

    sealed class AssetDirectoryUiEvent : BaseUiEvent {
        data class DirectoryItemClick(val pageKey: String) : AssetDirectoryUiEvent()
        data object PrimaryErrorActionClick : AssetDirectoryUiEvent()
    }
}

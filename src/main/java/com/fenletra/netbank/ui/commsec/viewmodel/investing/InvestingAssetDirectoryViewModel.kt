/*
 * Fetches the asset directory content when the view model is created, maps each directory entry to
 * tile data and publishes a SuccessState with the page name. The page-load event and the debug log
 * come only after that state update. A failure anywhere in that coroutine goes to the handler,
 * which records a directory error event, sets ErrorState and logs it. UI events only feed
 * analytics: tile clicks report the tile's page key, with the high-growth asset type reported
 * under a fixed label, and error-action clicks report the error action.
 */
package com.fenletra.netbank.ui.commsec.viewmodel.investing

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.business.commsec.CommSecModel
import com.fenletra.netbank.business.commsec.dto.InvestingAssetDirectoryContent
import com.fenletra.netbank.ui.commsec.analytics.EverydayInvestingAnalytics
import com.fenletra.netbank.ui.commsec.view.contract.InvestingAssetDirectory.AssetDirectoryUiEvent
import com.fenletra.netbank.ui.commsec.view.contract.InvestingAssetDirectory.AssetDirectoryViewState
import com.fenletra.netbank.ui.investments.model.EverydayInvestingAssetType
import com.fenletra.netbank.ui.investments.view.tile.TileAsset
import com.fenletra.netbank.ui.investments.view.tile.TileAsset.TileAssetData
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

class InvestingAssetDirectoryViewModel @Inject constructor(
    private val commSecModel: CommSecModel,
    private val analytics: EverydayInvestingAnalytics
) : BaseStateViewModel<AssetDirectoryViewState, AssetDirectoryUiEvent>(AssetDirectoryViewState.InitialState) {

    companion object {
        private val TAG = InvestingAssetDirectoryViewModel::class.java.simpleName
    }

    /**
     * Order inside the handler: error analytics first, then ErrorState, then the log line with the
     * exception's text.
     */
    private val genericExceptionHandler = CoroutineExceptionHandler { _, t ->
        analytics.trackDirectoryPageError()
        updateViewState { AssetDirectoryViewState.ErrorState }
        Timber.tag(TAG).e("Investing Asset Directory: ${t}")
    }

    init {
        viewModelScope.launch(genericExceptionHandler) {
            val content = commSecModel.getAssetDirectoryContent()
            updateViewState {
                AssetDirectoryViewState.SuccessState(
                    pageName = content.pageName,
                    successData = buildInvestingDirectoryTileData(content)
                )
            }
            // Reached only if the fetch and the mapping did not throw, so no load event is sent
            // for a failed load.
            analytics.trackAssetDirectoryPageLoad()
            Timber.tag(TAG).d("Investing Asset Directory: loaded successfully")
        }
    }

    override fun onUiEvent(uiEvent: AssetDirectoryUiEvent) {
        when (uiEvent) {
            is AssetDirectoryUiEvent.DirectoryItemClick -> {
                // Defaults to the raw page key as the analytics label.
                var itemTitle = uiEvent.pageKey
                // The comparison ignores case, so a key matching the HIGH_GROWTH code in any
                // casing is tracked as "high-growth", and every other key is passed through
                // unchanged.
                if (uiEvent.pageKey.equals(EverydayInvestingAssetType.HIGH_GROWTH.code, true)) {
                    itemTitle = "high-growth"
                }
                analytics.trackDirectoryPageAction(itemTitle)
            }

            is AssetDirectoryUiEvent.PrimaryErrorActionClick -> {
                analytics.trackDirectoryErrorAction()
            }
        }
    }

    /**
     * Produces one tile per directory entry, in the same order, so an empty directory yields an
     * empty tile list.
     */
    private fun buildInvestingDirectoryTileData(aemContent: InvestingAssetDirectoryContent): List<TileAssetData> {
        return aemContent.assetDirectory.map {
            // Each tile takes its title, body, key and content path straight from the entry, with
            // the light and dark image URLs wrapped in an AssetImageSource.
            TileAssetData(
                assetTitle = it.title,
                assetSubTitle = it.body,
                assetImageSource = TileAsset.AssetImageSource(
                    it.imageUrl,
                    it.imageUrlDark,
                    0
                ),
                pageKey = it.key,
                contentPath = it.contentPath,
            )
        }
    }

}

/*
 * Renders the loaded estimated equity screen as a single scrolling column: an equity summary tile,
 * a usable equity tile, an accessing equity tile and an explore further tile, separated by thick
 * dividers. The class keeps the UI state, the modal sheet state, a coroutine scope, a link
 * callback and two MutableState holders from construction. invoke is the composable entry point
 * and takes the scaffold's padding. A tap on an explore further link stores the chosen menu option
 * and the sheet kind in those holders, then opens the sheet from the scope.
 */
package com.fenletra.homehubinlife.ui.view.compose

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fenletra.homehubinlife.business.model.MenuOptionsContent
import com.fenletra.homehubinlife.ui.view.contract.EstimatedTotalEquityView
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Scaffold body shown for a loaded estimated total equity state.
@OptIn(ExperimentalMaterialApi::class)
class EstimatedTotalEquityScaffoldContent(
    private val value: EstimatedTotalEquityView.UiState,
    private val sheetState: ModalBottomSheetState,
    private val coroutineScope: CoroutineScope,
    private val onLinkClicked: (navigationAction: String, linkContentDescription: String?) -> Unit,
    private val currentBottomSheet: MutableState<EstimatedEquityBottomSheet?>,
    private val menuOption: MutableState<MenuOptionsContent?>,
) {

    /**
     * Composes the whole screen from the state held by the class. Recomposition picks up new state
     * only when a new instance is built.
     */
    @OptIn(ExperimentalMaterialApi::class, ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke(
        paddingValues: PaddingValues
    ) {
        // The padding becomes contentPadding, so rows can scroll under the bars.
        // consumeWindowInsets marks those insets as used, so nested content does not add them
        // again.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .consumeWindowInsets(paddingValues),
            contentPadding = paddingValues,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // All four tiles sit in one item, so they are composed and scroll as a single block,
            // not lazily tile by tile.
            item {
                // The cast in this argument requires value to be UiState.Loaded, or it throws
                // ClassCastException. Later reads of value rely on the smart cast it gives. This
                // tile also gets the sheet holders and scope.
                EstimatedTotalEquityTile(
                    title = (value as EstimatedTotalEquityView.UiState.Loaded).equityInfoContent.estimatedEquityContent,
                    equityInfo = value.equityInfo,
                    noUsableEquity = value.equityInfoContent.usableEquityContent.noUsableEquityLabel,
                    currentBottomSheet = currentBottomSheet,
                    sheetState = sheetState,
                    coroutineScope = coroutineScope
                )
                Divider(
                    color = HoneycombTheme.colors.backgroundSecondary,
                    thickness = HoneycombTheme.dimensions.sizing8
                )
                UsableEquityTile(
                    content = value.equityInfoContent.usableEquityContent,
                    equityInfo = value.equityInfo
                )
                Divider(
                    color = HoneycombTheme.colors.backgroundSecondary,
                    thickness = HoneycombTheme.dimensions.sizing8
                )
                // The same onLinkClicked is passed for both link callbacks of this tile.
                AccessingEquityTile(
                    value.equityInfoContent.accessingEquityContent,
                    onLinkClicked,
                    onLinkClicked
                )
                Divider(
                    color = HoneycombTheme.colors.backgroundSecondary,
                    thickness = HoneycombTheme.dimensions.sizing8
                )
                ExploreFurtherTile(
                    value.equityInfoContent.exploreFurtherContent,
                    onExploreFurtherLinkClicked = { content ->
                        coroutineScope.launch {
                            // Both holders are written before show() is awaited, so they are set
                            // when the sheet opens. show() suspends, so it needs the launched
                            // coroutine.
                            menuOption.value = content
                            currentBottomSheet.value =
                                EstimatedEquityBottomSheet.ExploreFurther
                            sheetState.show()
                        }
                    }
                )
            }
        }
    }
}

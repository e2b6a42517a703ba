/*
 * Shows a status tile in the hub's overview tab, backed by StatusTileViewModel. A click records a
 * "status-tile" interaction and then opens the about screen, passing a flag value read when the
 * section is constructed. While loading, or when there is no tile, nothing is drawn.
 */
package com.fenletra.yello.ui.view.hub.sections.tiles

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.netbank.extensions.findActivity
import com.fenletra.netbank.ui.semantics.lazyListItemPosition
import com.fenletra.yello.ui.api.yellohub.YelloHubSection
import com.fenletra.yello.ui.flag.YelloWelcomeEligibilityExplainerUpliftFlag
import com.fenletra.yello.ui.nav.navigateToAbout
import com.fenletra.yello.ui.view.uplift.widgets.StatusTileItem
import com.fenletra.yello.ui.viewmodel.StatusTileViewModel
import com.fenletra.yello.ui.viewmodel.StatusUiEvent
import javax.inject.Inject

class StatusTileSection @Inject constructor(
    flag: YelloWelcomeEligibilityExplainerUpliftFlag,
) : YelloHubSection {
    override var enabled: Boolean = true
    override var tabKey: String = "overview"
    override var sectionKey: String = "status"

    /**
     * The flag's variation is read once at construction, so later changes do not reach this
     * section instance.
     */
    private val switchEnabled: Boolean = flag.variation()

    @Composable
    override fun SectionContent(
        modifier: Modifier,
        itemIndex: Int,
        fullDismissallowed: Boolean,
    ) {
        val vm: StatusTileViewModel = hiltViewModel()
        val state by vm.viewState.collectAsStateWithLifecycle()

        val context = LocalContext.current
        val activity = context.findActivity()
        // Built once with no keys, so later recompositions keep the first vm and activity.
        val onClick = remember {
            {
                vm.onUiEvent(StatusUiEvent.TrackHubInteraction("status-tile"))
                navigateToAbout(activity, switchEnabled)
            }
        }

        // Returning early from the composable emits nothing for this slot, so no placeholder is
        // shown while loading.
        if (state.loading) return
        // A finished load with a null statusTile also renders nothing.
        val tile = state.statusTile ?: return

        StatusTileItem(
            modifier = Modifier.lazyListItemPosition(itemIndex),
            statusTile = tile,
            onTileClicked = onClick
        )
    }
}

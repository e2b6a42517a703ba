/*
 * Renders one cashback account tile as a lazy-list item, picking the composable by the tile's
 * subtype and ending with a divider.
 */
package com.fenletra.yello.ui.view.cashback

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.fenletra.yello.ui.view.contract.Cashback

@Composable
internal fun LazyItemScope.CashbackTileItem(
    tile: Cashback.Tile,
    onUpdateClicked: () -> Unit,
    onFindOutClicked: (String, String) -> Unit
) {
    // Only the account tile gets the update callback and only the ineligible tile gets the
    // find-out callback; the failed tile gets neither.
    when (tile) {
        is Cashback.Tile.AccountTile -> CashbackAccountTile(
            Modifier.testTag("CashbackAccountTile"),
            tile,
            onUpdateClicked,
        )

        is Cashback.Tile.InEligibleAccountTile -> NoEligibleAccountTile(
            tile = tile,
            onFindOutClicked = onFindOutClicked
        )

        is Cashback.Tile.FailedToLoadAccountTile -> FailedEligibleAccountTile(
            tile = tile,
        )
    }
    CashbackDivider()
}

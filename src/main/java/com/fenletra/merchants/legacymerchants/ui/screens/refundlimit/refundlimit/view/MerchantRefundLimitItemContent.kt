/*
 * Draws one refund-limit row in a lazy list: the tile for the entry at the given index, followed
 * by a divider. The edit and info callbacks pass to the tile unchanged, and the index is also
 * handed to lazyListItemPosition on the tile's modifier.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.refundlimit.refundlimit.view

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.merchants.legacymerchants.ui.screens.refundlimit.refundlimit.MerchantsRefundLimitUiItem
import com.fenletra.netbank.ui.semantics.lazyListItemPosition

internal class MerchantRefundLimitItemContent(
    private val items: List<Any?>,
    private val onEditAmountClick: (Any?) -> Unit,
    private val onTerminalInfoClick: () -> Unit,
) {
    @Composable
    fun invoke(
        item: LazyItemScope,
        index: Int,
    ) {
        // The entry at the index is cast to MerchantsRefundLimitUiItem, so the index must be in
        // range and that entry must be of that type, or the lookup or cast throws.
        RefundLimitTile(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = HoneycombTheme.dimensions.spacing3x,
                        vertical = HoneycombTheme.dimensions.spacing4x,
                    ).lazyListItemPosition(index),
            item = items[index] as MerchantsRefundLimitUiItem,
            onEditAmountClick = onEditAmountClick,
            onInfoIconClick = onTerminalInfoClick,
        )
        Divider(
            color = HoneycombTheme.colors.backgroundSecondary,
            thickness = HoneycombTheme.dimensions.sizing8,
        )
    }
}

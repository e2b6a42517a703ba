/*
 * Shows a bottom action sheet headed by the offer's menuActionTitle, with one entry per menu
 * action.
 */
package com.fenletra.yello.ui.view.uplift.widgets

import androidx.compose.runtime.Composable
import com.fenletra.lumen.modals.BottomActionSheet
import com.fenletra.lumen.modals.BottomSheetItem
import com.fenletra.yello.ui.view.model.HubItem

@Composable
fun CardOptions(
    position: Int?,
    item: HubItem.OfferItem,
    clickCardOption: (Int?, Int, HubItem.OfferItem) -> Unit,
    dismissDialog: () -> Unit,
) {
   BottomActionSheet(
       onDismissRequest = dismissDialog,
       heading = item.menuActionTitle,
       content = {
            item.menuActions.forEachIndexed { index, action ->
                BottomSheetItem(
                    label = action.label,
                    onClick = { clickCardOption(position, index, item) }
                )
            }
        }
    )
}

/*
 * Binds one selectable account row by hosting a Compose radio-button tile inside the binding's
 * accountCardInfo. bind can first apply horizontal margins and then sets the composable content.
 * The holder keeps no selection state of its own: it compares its item position with the selected
 * position passed in. A tap reports the first action, the selector and the position to the update
 * listener, then calls notifyChangeListener.
 */
package com.fenletra.chat.ceba.ui.viewholder

import androidx.compose.foundation.focusable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.chat.ceba.data.model.ActionSelector
import com.fenletra.chat.ceba.data.model.Attachment
import com.fenletra.chat.ceba.ui.NotifyChangeListener
import com.fenletra.chat.ceba.ui.SelectedAccountDataUpdateListener
import com.fenletra.chat.ceba.ui.utils.ChatUtils
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterDefault
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.honeycombposables.honeycomb.tile.accounttiles.AccountTileData
import com.fenletra.honeycombposables.potentialhoneycomb.accounttiles.TileAccountRadioButtonSimple
import com.fenletra.netbank.ui.ceba.databinding.AccountSelectorCardUiBinding

class AccountSelectorClosedAccountViewHolder(private val view: AccountSelectorCardUiBinding) :
    RecyclerView.ViewHolder(view.root) {

    @Composable
    internal fun SetDataToView(
        selector: ActionSelector,
        itemPosition: Int,
        selectedAccountPosition: Int,
        attachment: Attachment,
        notifyChangeListener: NotifyChangeListener,
        selectedAccountDataUpdateListener: SelectedAccountDataUpdateListener
    ) {
        // For example, itemPosition 2 with selectedAccountPosition 2 is selected; a selected
        // position that matches no row, such as -1, leaves every tile unselected.
        val isSelected: Boolean = selectedAccountPosition == itemPosition
        TileAccountRadioButtonSimple(accountTileData = AccountTileData(
                accountPictogramIdentifier = ChatUtils.getImageResourceId(selector.imageName),
                accountName = selector.displayAccountName,
                accountNumber = selector.formattedAccountNumber,
                showAccountPicto = true,
                accountFundsValueFormatter = ValueFormatterDefault
            ),
            // What should happen to an account card when the user taps it
            onClick = {
                val action = attachment.content?.actions?.getOrNull(0)
                if (action != null) {
                    // The update is reported before the change notification; when the attachment
                    // has no first action, a tap does nothing.
                    selectedAccountDataUpdateListener.onUpdate(action, selector, itemPosition)
                    notifyChangeListener.onNotifyChange()
                }
            },
            selected = isSelected,
            modifier = Modifier
                .testTag("rowIndex=$itemPosition")
                .focusable(false)
        )
    }

    /**
     * A fresh params object is assigned, so any size or constraints set earlier on accountCardInfo
     * are replaced by full width, wrap height and these margins.
     */
    private fun setMargin() {
        val accountCardInfo = view.accountCardInfo
        val layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT
        )
        // getDimension returns pixels as a float, and toInt truncates them; the margins are
        // spacing2x on left and right and spacing0x on top and bottom.
        layoutParams.setMargins(
            view.root.resources.getDimension(R.dimen.spacing2x).toInt(),
            view.root.resources.getDimension(R.dimen.spacing0x).toInt(),
            view.root.resources.getDimension(R.dimen.spacing2x).toInt(),
            view.root.resources.getDimension(R.dimen.spacing0x).toInt()
        )
        accountCardInfo.layoutParams = layoutParams
    }

    fun bind(
        attachment: Attachment,
        selector: ActionSelector,
        itemPosition: Int,
        notifyChangeListener: NotifyChangeListener,
        selectedAccountDataUpdateListener: SelectedAccountDataUpdateListener,
        selectedAccountPosition: Int,
        isMarginNeedsToAdjust: Boolean = false
    ) {
        // A false value leaves the existing layout params untouched, so margins set by an earlier
        // bind stay in place.
        if (isMarginNeedsToAdjust) {
            setMargin()
        }
        // setContent is called again on every bind, so the tile is recomposed from this call's
        // arguments.
        view.accountCardInfo.setContent {
            HoneycombTheme {
                SetDataToView(
                    selector,
                    itemPosition,
                    selectedAccountPosition,
                    attachment,
                    notifyChangeListener,
                    selectedAccountDataUpdateListener
                )
            }
        }
    }
}

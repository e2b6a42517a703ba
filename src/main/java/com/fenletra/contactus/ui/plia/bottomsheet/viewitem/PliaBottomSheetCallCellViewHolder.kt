package com.fenletra.contactus.ui.plia.bottomsheet.viewitem

import android.view.View
import com.fenletra.contactus.business.model.PliaBottomSheetDisplayItem
import com.fenletra.contactus.data.repository.models.MenuLOBActions
import com.fenletra.contactus.ui.databinding.ListItemPliaCallCellBinding
import com.fenletra.contactus.ui.plia.bottomsheet.PliaBottomSheetDialogHandler
import com.fenletra.contactus.ui.plia.bottomsheet.constants.PliaUtils
import com.fenletra.honeycomb.extensions.show

/**
 * This holder shows the call card with the waiting time and a call button,
 * either the emphasis button or the default button.
 */
class PliaBottomSheetCallCellViewHolder(
    private val viewBinding: ListItemPliaCallCellBinding,
    private val pliaSheetDialogHandler: PliaBottomSheetDialogHandler
) : PliaBottomSheetParentViewHolder(viewBinding.root) {

    private fun enableDefaultButton(menuLobActions: MenuLOBActions) {
        viewBinding.callCellButton.visibility = View.GONE
        viewBinding.callCellDefaultButton.show()
        viewBinding.callCellDefaultButton.text = menuLobActions.buttonTitle
        // The label sent on click is read from this default button at click time.
        viewBinding.callCellDefaultButton.setOnClickListener {
            pliaSheetDialogHandler.callUsNowButtonClick(
                menuLobActions,
                viewBinding.callCellDefaultButton.text.toString()
            )
        }
    }

    private fun enableEmphasisButton(menuLobActions: MenuLOBActions) {
        // Only the button chosen by buttonHighlighted is shown; the other is hidden, so a recycled
        // holder never keeps a button from an earlier bind.
        viewBinding.callCellDefaultButton.visibility = View.GONE
        viewBinding.callCellButton.show()
        viewBinding.callCellButton.text = menuLobActions.buttonTitle
        viewBinding.callCellButton.setOnClickListener {
            pliaSheetDialogHandler.callUsNowButtonClick(
                menuLobActions,
                viewBinding.callCellButton.text.toString()
            )
        }
    }

    private fun setButtonVisibility(menuLobActions: MenuLOBActions) {
        if (menuLobActions.buttonHighlighted) {
            enableEmphasisButton(menuLobActions)
        } else {
            enableDefaultButton(menuLobActions)
        }
    }

    override fun bind(
        pliaBottomSheetDisplayItem: PliaBottomSheetDisplayItem,
        queueTime: Int
    ) {
        if (pliaBottomSheetDisplayItem is PliaBottomSheetDisplayItem.PLIACallCellView) {
            // The wait-time copy is built from the queueTime passed to bind, not from the display
            // item.
            PliaUtils.getWaitTimeCopy(
                viewBinding.root.context,
                queueTime
            ).also {
                PliaUtils.updateTextView(viewBinding.callCellDescription, it)
            }

            PliaUtils.updateTextView(
                viewBinding.callCellTitle,
                pliaBottomSheetDisplayItem.menuLOBActions.buttonHeadingCopy ?: ""
            )

            setButtonVisibility(pliaBottomSheetDisplayItem.menuLOBActions)
        }
    }
}

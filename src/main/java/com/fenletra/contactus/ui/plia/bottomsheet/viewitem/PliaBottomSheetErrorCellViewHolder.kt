/*
 * Binds the error cell from a `PLIAErrorCellView`'s `MenuLOBActions`: a title, an HTML
 * description, and link taps routed to the handler's dialer. The title depends on the item's
 * `isErrorInEmergencyTime` flag.
 */
package com.fenletra.contactus.ui.plia.bottomsheet.viewitem

import com.fenletra.contactus.business.model.PliaBottomSheetDisplayItem
import com.fenletra.contactus.data.repository.models.MenuLOBActions
import com.fenletra.contactus.ui.databinding.ListItemPliaErrorCellBinding
import com.fenletra.contactus.ui.plia.bottomsheet.PliaBottomSheetDialogHandler
import com.fenletra.contactus.ui.plia.bottomsheet.constants.PliaUtils

class PliaBottomSheetErrorCellViewHolder(
    private val viewBinding: ListItemPliaErrorCellBinding,
    private val pliaSheetDialogHandler: PliaBottomSheetDialogHandler
) : PliaBottomSheetParentViewHolder(viewBinding.root) {

    private fun getTitleText(
        isErrorForInsurence: Boolean,
        errorLobAction: MenuLOBActions
    ): String {
        // A null copy in the chosen branch becomes an empty string; it does not fall back to the
        // other copy. For example, with the flag true and `insuranceEmergencyCopy` null, the title
        // is "" even if `errorHeadingCopy` is set.
        return (
            if (isErrorForInsurence) {
                errorLobAction.insuranceEmergencyCopy
            } else {
                errorLobAction.errorHeadingCopy
            }
            ) ?: ""
    }

    override fun bind(
        pliaBottomSheetDisplayItem: PliaBottomSheetDisplayItem,
        queueTime: Int
    ) {
        if (pliaBottomSheetDisplayItem is PliaBottomSheetDisplayItem.PLIAErrorCellView) {
            val errorLobAction = pliaBottomSheetDisplayItem.menuLOBActions

            PliaUtils.updateTextView(
                viewBinding.pliaErrorCellTitle,
                getTitleText(
                    isErrorForInsurence = pliaBottomSheetDisplayItem.isErrorInEmergencyTime,
                    errorLobAction
                )
            )

            viewBinding.pliaErrorCellDesc.htmlString = PliaUtils.constructHtmlString(
                errorLobAction.errorSubheadingCopy ?: ""
            )
            // The tapped link's url is passed to `openDialer` as the number, with an empty label.
            // The handler's second argument is ignored.
            viewBinding.pliaErrorCellDesc.hyperlinkHandler = { url, _ ->
                pliaSheetDialogHandler.openDialer(url, "")
            }
        }
    }
}

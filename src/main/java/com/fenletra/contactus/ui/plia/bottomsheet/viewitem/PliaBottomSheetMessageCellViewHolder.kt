/*
 * Binds one message row of the PLIA bottom sheet list. bind acts only on PLIAMessageCellView items
 * and ignores other types. It may show a priority badge whose text depends on prioritySwitch. When
 * buttonTitle is present, it fills the heading and subheading and shows one of two buttons, picked
 * by buttonHighlighted. A click on that button sends buttonAction and the button's current label
 * to the handler's openDeepLinkPath.
 */
package com.fenletra.contactus.ui.plia.bottomsheet.viewitem

import com.fenletra.contactus.business.model.PliaBottomSheetDisplayItem
import com.fenletra.contactus.data.repository.models.MenuLOBActions
import com.fenletra.contactus.ui.databinding.ListItemPliaMessageCellBinding
import com.fenletra.contactus.ui.plia.bottomsheet.PliaBottomSheetDialogHandler
import com.fenletra.contactus.ui.plia.bottomsheet.constants.PliaUtils.updateTextView
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.extensions.show
import com.fenletra.netbank.analytics.SupportPrioritySwitch

class PliaBottomSheetMessageCellViewHolder(
    private val viewBinding: ListItemPliaMessageCellBinding,
    private val pliaSheetDialogHandler: PliaBottomSheetDialogHandler,
    private val isPriorityBadgeEnable: Boolean,
    private val prioritySwitch: SupportPrioritySwitch
) :
    PliaBottomSheetParentViewHolder(viewBinding.root) {
    override fun bind(
        pliaBottomSheetDisplayItem: PliaBottomSheetDisplayItem,
        queueTime: Int
    ) {
        /** show PLIA VIEW */
        (pliaBottomSheetDisplayItem as? PliaBottomSheetDisplayItem.PLIAMessageCellView)?.let {
            // The badge appears only when the constructor flag is on and showMassAffluentBadge is
            // exactly "true". Otherwise this method does not touch the badge.
            if (isPriorityBadgeEnable && isShowMassAffulentBadgeEnable(it.menuLOBActions.showMassAffluentBadge)) {
                viewBinding.supportPriorityBadgePlia.show()
                setPriorityCellBadgeText()
            }
            // With a null buttonTitle, neither the heading texts nor any button are set for this
            // item.
            it.menuLOBActions.buttonTitle?.let { buttonTitle ->
                updateMainCtaView(it.menuLOBActions)
                setButton(
                    buttonTitle,
                    it.menuLOBActions
                )
            }
        }
    }

    private fun setButton(buttonTitle: String, menuLOBActions: MenuLOBActions) {
        // Highlighted actions use messageCellButton and all others use messageDefaultCellButton.
        // Only the chosen button is shown here.
        if (menuLOBActions.buttonHighlighted) {
            viewBinding.messageCellButton.show()
            updateTextView(viewBinding.messageCellButton, buttonTitle)
            viewBinding.messageCellButton.setOnClickListener {
                // buttonAction is read when the click happens, so a null action makes the click do
                // nothing. The label passed is the text that updateTextView set.
                menuLOBActions.buttonAction?.let { action ->
                    pliaSheetDialogHandler.openDeepLinkPath(
                        action,
                        viewBinding.messageCellButton.text.toString()
                    )
                }
            }
        } else {
            viewBinding.messageDefaultCellButton.show()
            updateTextView(viewBinding.messageDefaultCellButton, buttonTitle)
            viewBinding.messageDefaultCellButton.setOnClickListener {
                menuLOBActions.buttonAction?.let { action ->
                    pliaSheetDialogHandler.openDeepLinkPath(
                        action,
                        viewBinding.messageDefaultCellButton.text.toString()
                    )
                }
            }
        }
    }

    /** update call to action view */
    private fun updateMainCtaView(menuLOBActions: MenuLOBActions) {
        // A null heading or subheading becomes an empty string before it reaches updateTextView.
        updateTextView(viewBinding.messageCellTitle, menuLOBActions.buttonHeadingCopy.orEmpty())
        updateTextView(viewBinding.messageCellDescription, menuLOBActions.buttonSubheadingCopy.orEmpty())
    }

    /**
     * PREMIER and PRIVATE map to their own badge strings, and any other switch value maps to the
     * blank badge string. The method sets the badge text and returns the chosen resource id.
     */
    private fun setPriorityCellBadgeText(): Int {
        val headerText = if (prioritySwitch == SupportPrioritySwitch.PREMIER) {
            R.string.badge_text_premier
        } else if (prioritySwitch == SupportPrioritySwitch.PRIVATE) {
            R.string.badge_text_private
        } else {
            R.string.badge_text_blank
        }

        viewBinding.supportPriorityBadgePlia.text = itemView.resources.getString(headerText)
        return headerText
    }

    private fun isShowMassAffulentBadgeEnable(massAffulentBadge: String?): Boolean {
        // Only the lowercase string "true" passes: null and "" fail the first check, and "TRUE"
        // fails the second.
        return !massAffulentBadge.isNullOrEmpty() && massAffulentBadge == "true"
    }
}

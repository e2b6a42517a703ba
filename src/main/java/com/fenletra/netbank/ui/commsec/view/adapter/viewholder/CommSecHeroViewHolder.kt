/*
 * Renders the holdings hero row. Total value, total change and today's change each get display
 * text, a separate spoken description and an optional trend icon. Action buttons are built from
 * the item's action list. A tap hands the button's ActionItem to the listener supplied by the
 * owner, and bind ignores items that are not hero items.
 */
package com.fenletra.netbank.ui.commsec.view.adapter.viewholder

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.fenletra.honeycomb.button.action.ButtonActionSmallSecondaryCenter
import com.fenletra.netbank.extensions.show
import com.fenletra.netbank.ui.commsec.databinding.ViewHoldingsHeroBinding
import com.fenletra.netbank.ui.commsec.model.HoldingsListItem

/**
 * ViewHolder for rendering the Hero list item
 */
class CommSecHeroViewHolder(
    private val viewBinding: ViewHoldingsHeroBinding,
    private val actionClickListener: (HoldingsListItem.ActionItem) -> Unit
) : BaseCommSecViewHolder<HoldingsListItem>(viewBinding.root) {

    override fun bind(item: HoldingsListItem) {
        if (item is HoldingsListItem.HeroListItem) {
            viewBinding.run {
                txtTotalValue.text = item.totalValue
                txtTotalValue.contentDescription = item.totalValueContentDescription

                txtTotalChange.text = item.totalChange
                txtTotalChange.contentDescription = item.totalChangeContentDescription
                // The icon is a drawable resource id placed at the start of the text, and the
                // zeros leave the other three sides empty. When the icon is null the call is
                // skipped and the existing drawables are not touched.
                item.totalChangeTrendIcon?.let {
                    txtTotalChange.setCompoundDrawablesWithIntrinsicBounds(
                        it,
                        0,
                        0,
                        0
                    )
                }

                txtTodaysChange.text = item.todaysChange
                txtTodaysChange.contentDescription = item.todaysChangeContentDescription
                item.todaysChangeTrendIcon?.let {
                    txtTodaysChange.setCompoundDrawablesWithIntrinsicBounds(
                        it,
                        0,
                        0,
                        0
                    )
                }
                divider.show(item.showDivider)
                bindActions(item.actionItems)
            }
        }
    }

    private fun bindActions(actionItems: List<HoldingsListItem.ActionItem>?) {
        viewBinding.run {
            // Buttons are built only when there are actions and the flow references no views yet,
            // so rebinding a recycled holder does not add duplicates. Once built, later binds keep
            // the first set of buttons.
            if (!actionItems.isNullOrEmpty() && layoutAction.referencedIds.isEmpty()) {

                // Action buttons are created dynamically, once, and each one is added
                // to the action flow.
                layoutAction.visibility = View.VISIBLE
                for (actionItem in actionItems) {
                    val actionButton =
                        ButtonActionSmallSecondaryCenter(root.context).apply {
                            layoutParams = ConstraintLayout.LayoutParams(
                                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                                ConstraintLayout.LayoutParams.WRAP_CONTENT
                            )
                            text = actionItem.label
                            contentDescription = actionItem.accessibility
                            // The flow tracks its members by id, so each button needs a unique
                            // generated id before it is referenced.
                            id = View.generateViewId()
                        }
                    // The button must be a child of the root ConstraintLayout for the flow to
                    // position it. The flow itself only references it.
                    root.addView(actionButton)
                    layoutAction.addView(actionButton)
                    actionButton.setOnClickListener {
                        // Each listener captures its own loop item, so a tap reports the matching
                        // action.
                        actionClickListener(actionItem)
                    }
                }
            }
        }
    }
}

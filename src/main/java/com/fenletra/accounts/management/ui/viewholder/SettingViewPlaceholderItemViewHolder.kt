/*
 * Renders a placeholder row for a setting tile in the account management list. bind takes the line
 * count from a SettingItemPlaceholder, shows that many placeholder text lines, and re-anchors the
 * icon placeholder against the text placeholder through a ConstraintSet. setUIByPosition picks the
 * panel background and divider visibility from where the row sits in its group. The two calls
 * change separate views, so they can run in either order.
 */
package com.fenletra.accounts.management.ui.viewholder

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.fenletra.accounts.management.business.SettingItemPlaceholder
import com.fenletra.accounts.management.business.api.list.AccountManageListItem
import com.fenletra.accounts.management.ui.R
import com.fenletra.accounts.management.ui.api.list.AccountManageBaseViewHolder
import com.fenletra.accounts.management.ui.databinding.ViewItemSettingTilePlaceholderBinding
import com.fenletra.honeycomb.divider.Divider
import com.fenletra.honeycomb.placeholder.PlaceholderContainer
import com.fenletra.honeycomb.placeholder.PlaceholderText

/**
 * RecyclerView ViewHolder class to manage input data and update UI for SettingView item
 *
 * @param viewBinding binding for layout file of the UI element
 */
class SettingViewPlaceholderItemViewHolder(
    viewBinding: ViewItemSettingTilePlaceholderBinding
) : AccountManageBaseViewHolder(viewBinding.root) {

    private val divider: Divider = viewBinding.divider
    private val placeholderText: PlaceholderText = viewBinding.placeholderText
    private var settingTileLayout: ConstraintLayout = viewBinding.settingTilePlaceHolderLayout
    private var settingPlaceHolderIconContainer: PlaceholderContainer =
        viewBinding.settingPlaceHolderIconContainer
    private var placeholderTextContainer: PlaceholderContainer =
        viewBinding.placeholderTextContainer

    /**
     * Items of any other type are ignored, so the views keep whatever an earlier bind left on
     * them.
     */
    override fun bind(item: AccountManageListItem) {
        if (item is SettingItemPlaceholder) {
            placeholderText.setPlaceholderLines(item.lines)

            // The layout's current constraints are cloned on every bind, and both branches below
            // set or clear the icon's bottom anchor, so a recycled holder never keeps an earlier
            // item's anchoring.
            val constraintSet = ConstraintSet()
            constraintSet.clone(settingTileLayout)
            constraintSet.connect(settingPlaceHolderIconContainer.id, ConstraintSet.TOP, placeholderTextContainer.id, ConstraintSet.TOP)

            // With more than one line, for example lines = 3, the icon keeps only its top anchor
            // and stays level with the first line. With lines = 1 or 0, its top and bottom both
            // match the text container, which centres it against the text.
            if (item.lines > 1) {
                constraintSet.clear(settingPlaceHolderIconContainer.id, ConstraintSet.BOTTOM)
            } else {
                constraintSet.connect(settingPlaceHolderIconContainer.id, ConstraintSet.BOTTOM, placeholderTextContainer.id, ConstraintSet.BOTTOM)
            }

            // None of the constraint changes above reach the screen until this call.
            constraintSet.applyTo(settingTileLayout)
        }
    }

    override fun setUIByPosition(
        isAtTop: Boolean,
        isAtBottom: Boolean
    ) {
        // The combined case has to come first, because the isAtTop branch would also match a row
        // that is both first and last. The divider is hidden for any row at the bottom and shown
        // for every other row.
        when {
            isAtTop && isAtBottom -> {
                divider.visibility = View.GONE

                settingTileLayout.background = ContextCompat.getDrawable(
                    this.itemView.context,
                    R.drawable.manage_panel_top_and_bottom
                )
            }
            isAtTop -> {
                divider.visibility = View.VISIBLE

                settingTileLayout.background = ContextCompat.getDrawable(
                    this.itemView.context,
                    R.drawable.manage_panel_top
                )
            }

            isAtBottom -> {
                divider.visibility = View.GONE

                settingTileLayout.background = ContextCompat.getDrawable(
                    this.itemView.context,
                    R.drawable.manage_panel_bottom
                )
            }
            else -> {
                divider.visibility = View.VISIBLE

                settingTileLayout.background = ContextCompat.getDrawable(
                    this.itemView.context,
                    R.drawable.manage_panel
                )
            }
        }
    }
}

/*
 * Draws a loading placeholder for a setting tile. bind acts only on a SettingItemPlaceholder: it
 * sets the placeholder line count, then rebuilds the tile's constraints so that the icon container
 * is always top-aligned with the text container and is also bottom-aligned only when there is a
 * single line. setUIByPosition picks the tile background and divider visibility from whether the
 * row is first, last, both or neither in its group. The two calls are independent, since each
 * writes different properties.
 */
package com.fenletra.betterbusinessloan.ui.viewholder

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.fenletra.betterbusinessloan.business.BetterBusinessLoanManageListItem
import com.fenletra.betterbusinessloan.ui.AppResources
import com.fenletra.betterbusinessloan.ui.databinding.ViewItemSettingTilePlaceholderBinding
import com.fenletra.betterbusinessloan.ui.view.manage.BetterBusinessLoanManageBaseViewHolder
import com.fenletra.honeycomb.divider.Divider
import com.fenletra.honeycomb.placeholder.PlaceholderContainer
import com.fenletra.honeycomb.placeholder.PlaceholderText

class SettingViewPlaceholderItemViewHolder(viewBinding: ViewItemSettingTilePlaceholderBinding) :
    BetterBusinessLoanManageBaseViewHolder(viewBinding.root) {

    private val divider: Divider = viewBinding.divider
    private val placeholderText: PlaceholderText = viewBinding.placeholderText
    private var settingTileLayout: ConstraintLayout = viewBinding.settingTilePlaceHolderLayout
    private var settingPlaceHolderIconContainer: PlaceholderContainer = viewBinding.settingPlaceHolderIconContainer
    private var placeholderTextContainer: PlaceholderContainer = viewBinding.placeholderTextContainer

    override fun bind(item: BetterBusinessLoanManageListItem) {
        when (item) {
            is BetterBusinessLoanManageListItem.SettingItemPlaceholder -> {
                placeholderText.setPlaceholderLines(item.lines)

                val constraintSet = ConstraintSet()
                // Cloning copies the layout's current constraints, so the connect and clear calls
                // below change only the icon's top and bottom edges before applyTo writes the set
                // back.
                constraintSet.clone(settingTileLayout)

                constraintSet.connect(
                    settingPlaceHolderIconContainer.id,
                    ConstraintSet.TOP,
                    placeholderTextContainer.id,
                    ConstraintSet.TOP
                )

                // Multi-line placeholders leave the icon anchored to the top only
                if (item.lines > 1) {
                    // Clearing is needed because a recycled row that last bound a single-line item
                    // still has the bottom link in the cloned set. For example, lines = 3 leaves
                    // the icon pinned to the top of the tall text, while lines = 1 links both
                    // edges and centres the icon on the text; lines = 0 also takes that branch.
                    constraintSet.clear(settingPlaceHolderIconContainer.id, ConstraintSet.BOTTOM)
                } else {
                    constraintSet.connect(
                        settingPlaceHolderIconContainer.id,
                        ConstraintSet.BOTTOM,
                        placeholderTextContainer.id,
                        ConstraintSet.BOTTOM
                    )
                }

                constraintSet.applyTo(settingTileLayout)
            }
            else -> {
                // do nothing
            }
        }
    }

    override fun setUIByPosition(isAtTop: Boolean, isAtBottom: Boolean) {
        // Order matters: the combined case must be tested first, or a lone row would match isAtTop
        // and get a top-only background with a divider.
        when {
            // A row that is both first and last uses the fully rounded background and shows no
            // divider.
            isAtTop && isAtBottom -> {
                divider.visibility = View.GONE
                settingTileLayout.background = ContextCompat.getDrawable(
                    itemView.context, AppResources.drawable.manage_panel_top_and_bottom
                )
            }
            isAtTop -> {
                divider.visibility = View.VISIBLE
                settingTileLayout.background = ContextCompat.getDrawable(
                    itemView.context, AppResources.drawable.manage_panel_top
                )
            }
            // The last row hides its divider and uses the bottom-edge background.
            isAtBottom -> {
                divider.visibility = View.GONE
                settingTileLayout.background = ContextCompat.getDrawable(
                    itemView.context, AppResources.drawable.manage_panel_bottom
                )
            }
            else -> {
                divider.visibility = View.VISIBLE
                settingTileLayout.background = ContextCompat.getDrawable(
                    itemView.context, AppResources.drawable.manage_panel
                )
            }
        }
    }
}

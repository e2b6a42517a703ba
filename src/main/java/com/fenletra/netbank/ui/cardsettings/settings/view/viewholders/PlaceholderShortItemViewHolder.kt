/*
 * Holds the short setting tile placeholder for the loading list. For a SettingItemShortPlaceholder
 * it sets the text placeholder to one line and re-centres the icon placeholder on that text block;
 * any other item leaves the layout as it is.
 */
package com.fenletra.netbank.ui.cardsettings.settings.view.viewholders

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.fenletra.honeycomb.placeholder.PlaceholderContainer
import com.fenletra.honeycomb.placeholder.PlaceholderText
import com.fenletra.netbank.business.cardsettings.cards.CardSettingListItem
import com.fenletra.netbank.ui.cardsettings.databinding.ViewItemSettingTileShortPlaceholderBinding

class PlaceholderShortItemViewHolder(val viewBinding: ViewItemSettingTileShortPlaceholderBinding) :
    SettingsBaseViewHolder(viewBinding.root) {

    /**
     * Views are taken from the binding once, in the constructor, so each bind reuses them instead
     * of searching the view tree.
     */
    private val placeholderText: PlaceholderText = viewBinding.placeholderText
    private var settingTileLayout: ConstraintLayout = viewBinding.settingTilePlaceHolderLayout
    private var settingPlaceHolderIconContainer: PlaceholderContainer =
        viewBinding.settingPlaceHolderIconContainer
    private var placeholderTextContainer: PlaceholderContainer = viewBinding.placeholderTextContainer

    override fun setLook(isFirst: Boolean, isLast: Boolean) {
        // VOID
    }

    override fun bind(item: CardSettingListItem) {
        // The check is needed because bind accepts any CardSettingListItem; for other types the
        // holder keeps its current lines and constraints.
        if (item is CardSettingListItem.SettingItemShortPlaceholder) {
            placeholderText.setPlaceholderLines(1)
            // A new ConstraintSet is built on each bind; connecting the same ids again yields the
            // same constraints, so binding twice has no extra effect.
            val constraintSet = ConstraintSet()
            constraintSet.clone(settingTileLayout) // Copy existing constraints
            // Align the icon placeholder's top and bottom with the text placeholder
            constraintSet.connect(
                settingPlaceHolderIconContainer.id, ConstraintSet.TOP,
                placeholderTextContainer.id, ConstraintSet.TOP
            )
            constraintSet.connect(
                settingPlaceHolderIconContainer.id, ConstraintSet.BOTTOM,
                placeholderTextContainer.id, ConstraintSet.BOTTOM
            )

            // Apply changes back to the layout
            constraintSet.applyTo(settingTileLayout)
        }

    }
}

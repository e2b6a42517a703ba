package com.fenletra.dashboard.ui.feature.customisation.view

import android.annotation.SuppressLint
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

import androidx.annotation.StringRes
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.fenletra.dashboard.ui.R
import com.fenletra.dashboard.ui.databinding.ViewTileCustomisationVisibleBinding

/**
 * Row for a tile already on the dashboard, with remove, reorder and optional settings controls.
 */
internal class VisibleTileViewHolder(private val binding: ViewTileCustomisationVisibleBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * The touch listener on the reorder button starts drag handling without performClick, hence
     * the lint suppression.
     */
    @SuppressLint("ClickableViewAccessibility")
    fun bind(
        @StringRes titleRes: Int,
        hasSettings: Boolean,
        settingsClickListener: View.OnClickListener,
        removeTileClickListener: View.OnClickListener,
        reorderButtonTouchListener: View.OnTouchListener,
        reorderButtonKeyListener: View.OnKeyListener
    ) {
        with(binding) {
            tileContentView.isVisible = titleRes != 0
            // Resolved text is reused in the button descriptions; with no title it is empty.
            val titleText = titleRes.takeIf { it != 0 }?.let { itemView.context.getString(it) } ?: ""
            binding.title.setText(titleText)
            // Sets the same title again by resource id; no effect beyond the previous line.
            titleRes.takeIf { it != 0 }?.let { binding.title.setText(it) }

            // Handle the click of the 'Remove' button.
            actionButton.setOnClickListener(removeTileClickListener)
            // Remove is always shown for visible tiles.
            actionButton.isVisible = true

            // Update content description to notify the user that the `Remove` button hides that
            // associated tile from the dashboard.
            actionButton.contentDescription =
                itemView.context.getString(R.string.tile_remove_button_description, titleText)

            // Handle the reordering of the tiles inside the `RecyclerView` using drag and drop
            reorderButton.setOnTouchListener(reorderButtonTouchListener)
            // The key listener lets reordering work without touch, e.g. from a keyboard or switch
            // access.
            reorderButton.setOnKeyListener(reorderButtonKeyListener)
            reorderButton.contentDescription =
                itemView.context.getString(R.string.tile_reorder_button_description, titleText)

            // Reset first because the holder is recycled; a previous row may have shown settings.
            settingsButton.isVisible = false
            ViewCompat.setAccessibilityDelegate(itemView, null)
            // The accessibility delegate is cleared above and only set again when settings exist.
            if (hasSettings) {
                settingsButton.isVisible = true
                settingsButton.contentDescription =
                    itemView.context.getString(R.string.tile_settings_button_description, titleText)

                // Handle the click of the `Settings` button.
                settingsButton.setOnClickListener(settingsClickListener)

                // Override the existing AccessibilityDelegateCompat to provide meaningful hints to
                // talkback users.
                ViewCompat.setAccessibilityDelegate(itemView, object : AccessibilityDelegateCompat() {
                    override fun onInitializeAccessibilityNodeInfo(
                        host: View,
                        info: AccessibilityNodeInfoCompat
                    ) {
                        super.onInitializeAccessibilityNodeInfo(host, info)
                        // Click action is announced with the configure-favourite text.
                        info.addAction(
                            AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                                AccessibilityNodeInfo.ACTION_CLICK,
                                host.context?.getString(R.string.configure_favourite_accessibility_text)
                            )
                        )
                    }
                })
            }
        }
    }
}

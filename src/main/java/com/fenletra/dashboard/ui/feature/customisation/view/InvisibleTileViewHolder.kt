/*
 * Binds one row of the customisation list for a tile that is not on the dashboard. It fills the
 * title, description, picture and new tag from resource ids, and sends row taps to the supplied
 * listener. View holders are recycled, so every bind resets the click listener, the tag visibility
 * and the accessibility delegate.
 */
package com.fenletra.dashboard.ui.feature.customisation.view

import android.view.View
import android.view.accessibility.AccessibilityNodeInfo

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.fenletra.dashboard.ui.R
import com.fenletra.dashboard.ui.databinding.ViewTileCustomisationInvisibleBinding

internal class InvisibleTileViewHolder(private val binding: ViewTileCustomisationInvisibleBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        @StringRes titleRes: Int,
        @StringRes descriptionRes: Int,
        @DrawableRes drawableRes: Int,
        isNew: Boolean,
        tileClickListener: View.OnClickListener
    ) {
        with(binding) {
            // A zero title id hides the whole content area. A zero description or drawable id
            // skips that update, so those views keep whatever the previous bind set.
            tileContentView.isVisible = titleRes != 0
            titleRes.takeIf { it != 0 }?.let { binding.title.setText(it) }
            descriptionRes.takeIf { it != 0 }?.let { binding.description.setText(it) }
            drawableRes.takeIf { it != 0 }
                ?.let { resId -> binding.tileCustomPictoImage.setImageResource(resId) }
            root.setOnClickListener(tileClickListener)
            newFavouriteTag.isVisible = isNew

            // Override the existing AccessibilityDelegateCompat to provide meaningful hints to
            // talkback users.
            ViewCompat.setAccessibilityDelegate(itemView, object : AccessibilityDelegateCompat() {
                // Labels the click action with the add-favourite text so screen readers announce
                // what a tap does. If the host has no context, the label is null.
                override fun onInitializeAccessibilityNodeInfo(
                    host: View,
                    info: AccessibilityNodeInfoCompat
                ) {
                    super.onInitializeAccessibilityNodeInfo(host, info)
                    info.addAction(
                        AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                            AccessibilityNodeInfo.ACTION_CLICK,
                            host.context?.getString(R.string.add_favourite_accessibility_text)
                        )
                    )
                }
            })
        }
    }
}

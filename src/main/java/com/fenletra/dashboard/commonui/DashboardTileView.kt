/*
 * Renders one dashboard tile in a RecyclerView, showing a pictogram, title, sub copy, a loading
 * indicator and a custom content area according to the status passed to bind. bind is the single
 * entry point and delegates to the private setters, where -1 stands for an absent resource and a
 * given String takes precedence over a resource id. The custom content layout is inflated once and
 * kept in contentView and contentLayoutId, so rebinding a recycled holder with the same layout
 * reuses the existing view; getTileCustomContent hands out its container for callers to fill.
 */
package com.fenletra.dashboard.commonui

import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.fenletra.dashboard.commonui.databinding.ViewDashboardTileBinding
import com.fenletra.netbank.extensions.inflate

open class DashboardTileView(
    private val viewBinding: ViewDashboardTileBinding
) : RecyclerView.ViewHolder(viewBinding.root) {

    /**
     * Cached inflated content view, dropped whenever the content layout changes or -1 is passed.
     */
    private var contentView: View? = null

    /**
     * Layout id of the cached content, which setContent compares against to decide whether to
     * reuse it.
     */
    private var contentLayoutId: Int? = null

    @Suppress("LongMethod", "LongParameterList")
    fun bind(
        dashboardTileStatus: DashboardTileStatus,
        @DrawableRes pictogramRes: Int = -1,
        @StringRes titleRes: Int = -1,
        title: String? = null,
        @StringRes titleContentDescriptionRes: Int = -1,
        titleContentDescription: String? = null,
        @StringRes setupMessageRes: Int = -1,
        setupMessageText: String? = null,
        @StringRes errorMessageRes: Int = -1,
        errorMessageText: String? = null,
        @LayoutRes contentLayout: Int = -1,
        tileClickListener: View.OnClickListener? = null,
        headerClickListener: View.OnClickListener? = null
    ) {
        setPictogram(pictogramRes)

        setTitle(
            titleRes,
            title,
            titleContentDescriptionRes,
            titleContentDescription
        )

        // The loading indicator shows only in LOADING and the custom content only in LOADED; in
        // other statuses the cached content stays inside its hidden container.
        viewBinding.tileLoading.isVisible = dashboardTileStatus == DashboardTileStatus.LOADING
        viewBinding.tileCustomContent.isVisible = dashboardTileStatus == DashboardTileStatus.LOADED

        when (dashboardTileStatus) {
            DashboardTileStatus.SET_UP -> {
                setSubCopy(setupMessageRes, setupMessageText)
            }
            DashboardTileStatus.ERROR -> {
                setSubCopy(errorMessageRes, errorMessageText)
            }
            DashboardTileStatus.LOADING -> {
                // Passing -1 and null hides any sub copy left over from an earlier bind of this
                // recycled holder.
                setSubCopy(-1, null)
            }
            DashboardTileStatus.LOADED -> {
                viewBinding.tileHeaderSubcopy.visibility = View.GONE
                setContent(contentLayout)
            }
        }

        // In ERROR the tile stays focusable, but neither the tile nor the header responds to taps.
        if (dashboardTileStatus != DashboardTileStatus.ERROR) {
            viewBinding.dashboardTile.setOnClickListener(tileClickListener)
            viewBinding.dashboardTileHeader.setOnClickListener(headerClickListener)
            // setOnClickListener makes a view clickable even when given a null listener, so
            // clickability is reset to whether a header listener was given.
            viewBinding.dashboardTileHeader.isClickable = headerClickListener != null
        } else {
            viewBinding.dashboardTile.isFocusable = true
            viewBinding.dashboardTile.isClickable = false
            viewBinding.dashboardTileHeader.isClickable = false
        }
    }

    private fun setPictogram(@DrawableRes pictogram: Int) {
        viewBinding.tilePictogramImage.apply {
            if (pictogram != -1) {
                visibility = View.VISIBLE
                setImageResource(pictogram)
            } else {
                visibility = View.GONE
            }
        }
    }

    private fun setSubCopy(@StringRes subCopyRes: Int, subCopyText: String?) {
        viewBinding.tileHeaderSubcopy.apply {
            when {
                // A given String wins over the resource id; with neither, the sub copy is hidden.
                subCopyText != null -> {
                    visibility = View.VISIBLE
                    text = subCopyText
                }
                subCopyRes != -1 -> {
                    visibility = View.VISIBLE
                    setText(subCopyRes)
                }
                else -> visibility = View.GONE
            }
        }
    }

    private fun setTitle(
        @StringRes titleRes: Int,
        title: String?,
        @StringRes contentDescriptionRes: Int,
        contentDescriptionStr: String?
    ) {
        viewBinding.tileHeaderTitle.apply {
            when {
                title != null -> {
                    visibility = View.VISIBLE
                    text = title
                }
                titleRes != -1 -> {
                    visibility = View.VISIBLE
                    setText(titleRes)
                }
                else -> visibility = View.GONE
            }

            // Falls back to the resource string, then to null, which clears any description from
            // an earlier bind.
            contentDescription = contentDescriptionStr
                ?: if (contentDescriptionRes != -1) {
                    itemView.resources.getString(contentDescriptionRes)
                } else {
                    null
                }
        }
    }

    private fun setContent(@LayoutRes contentLayout: Int) {
        // Rebinding with the same layout keeps the existing view; switching layouts removes it and
        // inflates the new one; -1 leaves the container empty.
        if (contentLayoutId != contentLayout || contentLayout == -1) {
            this.contentView = null
            viewBinding.tileCustomContent.removeAllViews()
        }
        contentLayoutId = contentLayout
        if (contentLayout != -1 && contentView == null) {
            val view = viewBinding.tileCustomContent.inflate(contentLayout, false)
            contentView = view
            viewBinding.tileCustomContent.addView(view)
        }
    }

    fun getTileCustomContent(): ConstraintLayout {
        return viewBinding.tileCustomContent
    }
}

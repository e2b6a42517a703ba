package com.fenletra.productcatalogue.commonui.module.product

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.common.view.ShimmerDrawable
import com.fenletra.productcatalogue.commonui.databinding.SubmoduleDividerBinding
import com.fenletra.productcatalogue.commonui.extensions.loadUrl

/**
 * A [LinearLayout] to represent a module that displays a single rich media.
 *
 * @param context The context to reference system configurations.
 * @param attrs Set of defined XML attributes associated with this view.
 */
public class RichMediaModule constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    /**
     * Built once per view and reused as the placeholder on every populateView call.
     */
    private val shimmerDrawable = ShimmerDrawable(
        ContextCompat.getColor(context, R.color.placeholderHighlight),
        ContextCompat.getColor(context, R.color.placeholderBackground)
    )

    init {
        val padding = context.resources.getDimensionPixelSize(R.dimen.spacing3x)

        layoutParams = LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        orientation = VERTICAL
        setPadding(padding, 0, padding, 0)
        setBackgroundColor(resources.getColor(R.color.background, context.theme))
    }

    /**
     * Populates the [RichMediaModule] with cases for its rich media.
     *
     * @param content URL of image.
     * @param shouldShowDivider Should show divider.
     */
    public fun populateView(content: String?, shouldShowDivider: Boolean) {
        // Non-null content replaces all existing children. Null content only hides the view and
        // leaves any earlier children in place.
        content?.apply {
            removeAllViews()
            visibility = View.VISIBLE

            ImageView(context).apply {
                tag = IMAGE_TAG
                layoutParams = LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // Lets the WRAP_CONTENT height follow the image's aspect ratio instead of a fixed
                // box.
                adjustViewBounds = true
                scaleType = ImageView.ScaleType.CENTER_CROP
                loadUrl(content, shimmerDrawable)
            }.also {
                addView(it)
            }

            // Add divider view
            if (shouldShowDivider) {
                // Inside apply on the String, this is the content, so the module is named
                // explicitly as the parent.
                SubmoduleDividerBinding.inflate(LayoutInflater.from(context), this@RichMediaModule, false).also {
                    addView(it.root)
                }
            }
        } ?: run {
            visibility = View.GONE
        }
    }
}

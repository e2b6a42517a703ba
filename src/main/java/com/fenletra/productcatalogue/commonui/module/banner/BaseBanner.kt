/*
 * Base for the banner modules: a FrameLayout sized to its parent's width and its content's height.
 * It holds a shimmer drawable that subclasses pass as the image-loading placeholder, and it writes
 * header text into whichever TextView a subclass exposes as bannerHeader.
 */
package com.fenletra.productcatalogue.commonui.module.banner

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.common.view.ShimmerDrawable
import com.fenletra.productcatalogue.commonui.R as CommonUiResourceIds

abstract class BaseBanner(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    protected val shimmerDrawable = ShimmerDrawable(
        ContextCompat.getColor(context, R.color.placeholderHighlight),
        ContextCompat.getColor(context, R.color.placeholderBackground)
    )

    // Provided by the sub classes and used for setting the header
    abstract val bannerHeader: TextView

    init {
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        // The container itself is hidden from accessibility services.
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO
    }

    fun setBannerHeaderText(text: String) {
        bannerHeader.apply {
            this.text = text
            // The description is the text, a period, then the heading string, so the header is
            // announced as a heading; for example "Save" yields "Save. " followed by that string.
            contentDescription = "$text. ${resources.getString(CommonUiResourceIds.string.heading)}"
        }
    }
}

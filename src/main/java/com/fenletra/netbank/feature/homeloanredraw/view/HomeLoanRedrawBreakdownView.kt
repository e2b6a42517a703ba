/*
 * Shows one breakdown row, a label, an amount and a description, with content descriptions for
 * screen readers, all set in a single setText call.
 */
package com.fenletra.netbank.feature.homeloanredraw.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.fenletra.core.accessibilityextension.setCompatAccessibilityHeader
import com.fenletra.netbank.databinding.HomeLoanRedrawBreakdownItemBinding
import com.fenletra.netbank.extensions.textGoneIfNull

/**
 * Breakdown view description view.
 */
class HomeLoanRedrawBreakdownView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so orientation and
     * the full-width layout parameters are set before the viewBinding initializer below inflates
     * the row's views into this layout.
     */
    init {
        orientation = VERTICAL
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    private val viewBinding: HomeLoanRedrawBreakdownItemBinding =
            HomeLoanRedrawBreakdownItemBinding.inflate(LayoutInflater.from(context), this)

    fun setText(
        label: String?,
        amount: String?,
        description: String?,
        headingContentDescription: String?,
        descriptionContentDescription: String?
    ) {
        // Each visible text goes through textGoneIfNull. The heading's content description is set
        // apart from the label and amount it shows, and the description can carry its own content
        // description.
        viewBinding.redrawBreakdownItemHeading.setCompatAccessibilityHeader(true)
        viewBinding.redrawBreakdownItemLabel.textGoneIfNull = label
        viewBinding.redrawBreakdownItemAmount.textGoneIfNull = amount
        viewBinding.redrawBreakdownItemDescription.textGoneIfNull = description
        viewBinding.redrawBreakdownItemHeading.contentDescription = headingContentDescription
        viewBinding.redrawBreakdownItemDescription.contentDescription = descriptionContentDescription
    }
}

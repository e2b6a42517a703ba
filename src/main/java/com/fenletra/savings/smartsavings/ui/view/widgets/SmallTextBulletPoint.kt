/*
 * Shows one numbered bullet row by inflating its layout into this frame layout and writing the
 * index and text properties into the bound views when they are assigned.
 */
package com.fenletra.savings.smartsavings.ui.view.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import com.fenletra.honeycomb.base.BaseCustomFrameLayout
import com.fenletra.savings.smartsavings.ui.databinding.ViewSmallBulletPointBinding

class SmallTextBulletPoint @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseCustomFrameLayout(context, attrs, defStyle) {

    /**
     * Passing true for attachToParent adds the inflated layout as a child of this view, so no
     * separate addView call is needed.
     */
    private val viewBinding = ViewSmallBulletPointBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Property initializers do not run custom setters, so the bound text views show nothing until
     * index or bulletPoint is assigned.
     */
    var index: Int = 0
        set(value) {
            field = value
            viewBinding.indexText.text = value.toString()
        }

    var bulletPoint: String = ""
        set(value) {
            field = value
            viewBinding.bulletPointText.text = value
        }
}

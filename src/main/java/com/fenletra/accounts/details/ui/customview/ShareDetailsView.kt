/*
 * Shows one label and value pair in a LinearLayout. The layout is inflated into this view at
 * construction, and bind overwrites both texts; a null argument leaves that TextView empty.
 */
package com.fenletra.accounts.details.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.fenletra.accounts.details.ui.databinding.ViewShareDetailsItemBinding

class ShareDetailsView
@JvmOverloads
constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val viewBinding: ViewShareDetailsItemBinding =
            ViewShareDetailsItemBinding.inflate(LayoutInflater.from(context), this)

    fun bind(
        label: String?,
        value: String?
    ) {
        with(viewBinding) {
            shareLabel.text = label
            shareValue.text = value
        }
    }
}

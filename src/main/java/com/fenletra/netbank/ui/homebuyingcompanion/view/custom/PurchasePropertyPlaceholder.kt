/*
 * Shows a fixed placeholder for the purchase-property area: the constructor only inflates its
 * layout and attaches it to this FrameLayout, with no data or public methods.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import com.fenletra.netbank.ui.homebuyingcompanion.databinding.PurchasePropertyPlaceholderBinding

class PurchasePropertyPlaceholder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs,defStyleAttr) {

    init {
        // Inflate the layout for this widget
        PurchasePropertyPlaceholderBinding.inflate(LayoutInflater.from(context), this, true)
    }

}

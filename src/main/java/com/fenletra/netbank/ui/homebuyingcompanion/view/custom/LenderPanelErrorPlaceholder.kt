/*
 * Error placeholder panel that does nothing but inflate its layout and attach it as this
 * FrameLayout's child at construction; it exposes no methods to change that content.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.fenletra.netbank.ui.homebuyingcompanion.databinding.FragmentLenderPanelErrorPlaceholderBinding

class LenderPanelErrorPlaceholder @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        FragmentLenderPanelErrorPlaceholderBinding.inflate(
            LayoutInflater.from(
                context
            ), this, true
        )
    }
}

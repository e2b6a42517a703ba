/*
 * Checked text view that shows a tick drawable only while checked and reports state changes to an
 * optional listener. setChecked updates the tick and then notifies checkedChangeListener, while
 * updateChecked updates the tick without notifying anyone. Setting isSingleSelectMode re-runs
 * updateTick, and setEnabled switches clickability and text color together.
 */
package com.fenletra.netbank.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatCheckedTextView
import androidx.core.content.res.ResourcesCompat
import com.appdynamics.eumagent.runtime.c
import com.fenletra.honeycomb.R
import com.fenletra.netbank.ui.legacy.R as LegacyResources

/**
 * A checkable text view which can interchangeably be in multi-select or single-select mode.
 */
class CheckableTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.text16LeftStyle
) : AppCompatCheckedTextView(context, attrs, defStyleAttr) {
    var checkedChangeListener: OnCheckedChangeListener? = null
    var isSingleSelectMode: Boolean = false
        set(value) {
            field = value; updateTick()
        }

    fun interface OnCheckedChangeListener {
        fun onCheckedChanged(
            view: View,
            isChecked: Boolean
        )
    }

    init {
        // The lambda passed to c.C calls toggle(), which goes through setChecked and so notifies
        // the listener.
        c.C(this) { toggle() }
        updateTick()
    }

    /**
     * Only the checked state yields a drawable; an unchecked view shows no check mark in either
     * mode.
     */
    private fun updateTick() {
        when {
            isChecked -> setCheckMarkDrawable(LegacyResources.drawable.ic_tick_complete)
            isSingleSelectMode -> setCheckMarkDrawable(null)
            else -> setCheckMarkDrawable(null)
        }
    }

    override fun setChecked(checked: Boolean) {
        super.setChecked(checked)
        updateTick()
        // The listener gets isChecked as read after super.setChecked, so it reflects the stored
        // state.
        checkedChangeListener?.onCheckedChanged(this, isChecked)
    }

    /**
     * When disabled the text is secondary and not clickable. The [R.color.text]
     * color is used when 'enabled'.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // isClickable mirrors enabled, and the color is resolved against the current theme.
        isClickable = enabled
        setTextColor(
            ResourcesCompat.getColor(
                resources,
                if (enabled) R.color.text else R.color.textSecondary,
                context.theme
            )
        )
    }

    fun updateChecked(checked: Boolean) {
        super.setChecked(checked)
        updateTick()
    }
}

/*
 * Radio button that reports each check change both to its owning group and to a user callback. On
 * attach it installs its only platform listener, which calls the group's internal callback first
 * and the user callback second. The platform setter is redirected into the user callback, so
 * callers never replace that forwarding listener.
 */
package com.fenletra.honeycomb.selection

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatRadioButton
import com.fenletra.honeycomb.R

class RadioButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    attributeStyle: Int = androidx.appcompat.R.attr.radioButtonStyle
) : AppCompatRadioButton(
    ContextThemeWrapper(context, R.style.RadioButtonTheme),
    attrs,
    attributeStyle
), RadioGroupChild {

    /**
     * Assigned by the radio group in addView.
     */
    override var internalOnCheckedChangeListener: ((RadioGroupChild, Boolean) -> Unit)? = null

    var onCheckedChangeListener: ((RadioButton, Boolean) -> Unit)? = null

    override fun setOnCheckedChangeListener(onCheckedChangeListener: CompoundButton.OnCheckedChangeListener?) {
        // Wraps the platform listener; a null argument yields a callback that does nothing.
        this.onCheckedChangeListener = { compoundButton, isChecked ->
            onCheckedChangeListener?.onCheckedChanged(compoundButton, isChecked)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        super.setOnCheckedChangeListener(
            CompoundButton.OnCheckedChangeListener { compoundButton, isChecked ->
                internalOnCheckedChangeListener?.invoke(this, isChecked)
                onCheckedChangeListener?.invoke(this, isChecked)
            }
        )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        setOnCheckedChangeListener(null)
    }
}

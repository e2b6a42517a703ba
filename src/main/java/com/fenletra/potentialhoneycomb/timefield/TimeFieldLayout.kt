package com.fenletra.potentialhoneycomb.timefield

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView

import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.common.view.ErrorIconContainer
import com.google.android.material.textfield.TextInputLayout

import androidx.appcompat.content.res.AppCompatResources

internal class TimeFieldLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = R.attr.timeFieldLayoutStyle,
) : TextInputLayout(
    context,
    attributeSet,
    defStyleAttr,
) {
    /**
     * Tracks what was last applied to the error text view, so the icon and padding are only
     * rebuilt when the shown state actually changes.
     */
    private var showErrorState = false

    /**
     * Sets or hides the error state.
     */
    private fun setShowErrorState(showError: Boolean) {
        if (showErrorState == showError) return
        showErrorState = showError

        // The error text view comes from the Material layout and may not exist yet, in which case
        // nothing is changed.
        findViewById<TextView?>(com.google.android.material.R.id.textinput_error)?.run {
            // Turn off accessibility on the error text view so screen readers won't read the hidden error text
            // when focus is lost from the associated field.
            importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO

            // Add an alert icon to the error, wrapped in a container to align it.
            AppCompatResources.getDrawable(this@TimeFieldLayout.context, R.drawable.icon_message_alert16)?.run {
                val leadingDrawableContainer = ErrorIconContainer(
                    drawable = this,
                    horizontalMargin = this@TimeFieldLayout.resources
                        .getDimension(R.dimen.compound_drawable_error_margin),
                )
                setCompoundDrawablesWithIntrinsicBounds(leadingDrawableContainer, null, null, null)
                // Padding next to the icon only applies while an error shows; otherwise it is zero
                // so no gap is left.
                compoundDrawablePadding = if (showError) {
                    this@TimeFieldLayout.resources.getDimension(R.dimen.compound_drawable_padding).toInt()
                } else {
                    0
                }

                // Reset padding on the error view's parent
                (parent as? LinearLayout)?.run {
                    // The parent LinearLayout's padding is removed so the icon lines up with the
                    // field's left edge.
                    setPadding(0, 0, 0, 0)
                }
            }
        }
    }

    override fun setError(errorText: CharSequence?) {
        // Null or blank text turns the error off instead of showing an empty error line.
        if (errorText.isNullOrBlank()) {
            isErrorEnabled = false
            return
        }

        // The super call runs first because it enables the error and creates the error text view
        // that setShowErrorState changes.
        super.setError(errorText)
        setShowErrorState(true)
    }

    /**
     * Sets the error state as enabled or disabled, and keeps the shown error state in line with it.
     *
     * @param enabled true if the error is enabled, false otherwise.
     */
    override fun setErrorEnabled(enabled: Boolean) {
        super.setErrorEnabled(enabled)
        // Disabling always hides the error state; enabling keeps whatever state was shown before
        // and never turns it on alone.
        setShowErrorState(showErrorState && enabled)

        // Refresh the drawable state after the error state changed.
        drawableStateChanged()
    }
}

/*
 * Provides an abstract Material input layout whose error line carries a leading icon. setError
 * sends null or blank text to disabling errors, and non-blank text to the platform error plus the
 * private showErrorState flag, whose setter decorates the layout's error TextView. setErrorEnabled
 * forces that flag false whenever errors are disabled and refreshes drawable state.
 */
package com.fenletra.honeycomb.base

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.common.view.ErrorIconContainer
import com.google.android.material.textfield.TextInputLayout
import androidx.appcompat.content.res.AppCompatResources

abstract class BaseTextFieldLayout @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = R.attr.textFieldLayoutStyle
) : TextInputLayout(context, attrs, defStyle) {

  /**
   * Adds the error icon to the error text view and toggles its padding.
   */
  private var showErrorState: Boolean = false
    set(value) {
      if (field == value) return
      field = value
      // The error view is found by Material's id; if it is absent or the icon fails to load, the
      // flag is still stored but nothing is decorated.
      findViewById<TextView>(com.google.android.material.R.id.textinput_error)?.apply {
        importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        val errorIcon = AppCompatResources.getDrawable(context, errorIconDrawableResId) ?: return
        setCompoundDrawablesWithIntrinsicBounds(
          ErrorIconContainer(errorIcon, resources.getDimension(R.dimen.compound_drawable_error_margin)),
          null,
          null,
          null
        )
        compoundDrawablePadding = if (value) resources.getDimension(R.dimen.compound_drawable_padding).toInt() else 0
        (parent as? LinearLayout)?.setPadding(0, 0, 0, 0)
      }
    }

  @get:DrawableRes
  internal open val errorIconDrawableResId: Int
    get() = R.drawable.icon_message_alert16

  override fun setError(errorText: CharSequence?) {
    if (errorText.isNullOrBlank()) {
      isErrorEnabled = false
    } else {
      super.setError(errorText)
      showErrorState = true
    }
  }

  override fun setErrorEnabled(enabled: Boolean) {
    super.setErrorEnabled(enabled)
    // Disabling resets the flag so the next non-blank setError runs the setter again.
    showErrorState = showErrorState && enabled
    drawableStateChanged()
  }
}

/*
 * Provides an abstract Material text input that swaps its background for read-only and error
 * states and shows a trailing clear icon. The error and read-only setters redraw the background
 * through updateBackground. Read-only changes, focus changes, text changes and the clear-enable
 * flag all recompute icon visibility through updateClearButton. A touch listener set at
 * construction consumes touches on the icon zone and empties the text on release, and
 * onTextChanged then hides the icon.
 */
package com.fenletra.honeycomb.base

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import com.fenletra.honeycomb.R
import com.google.android.material.textfield.TextInputEditText
import androidx.appcompat.content.res.AppCompatResources

@SuppressLint("ClickableViewAccessibility")
abstract class BaseTextFieldEditText @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = R.attr.textFieldEditTextStyle
) : TextInputEditText(context, attrs, defStyle) {

  /**
   * Setting the same value again is ignored; a change reapplies the background, tinted with the
   * error color unless read-only.
   */
  var isErrorState: Boolean = false
    set(value) {
      if (field == value) return
      field = value
      updateBackground()
    }

  var isReadOnly: Boolean = false
    set(value) {
      if (field == value) return
      field = value

      // Disabling long-click and focus blocks typing and selection menus while the text stays
      // visible; setting false restores all three.
      isLongClickable = !value
      isFocusableInTouchMode = !value
      isFocusable = !value

      updateBackground()
      updateClearButton()
    }

  var onSelectionChangedListener: (
    (selStart: Int, selEnd: Int) -> Unit
  )? = null

  @get:DrawableRes
  internal open val editTextBackgroundResId: Int
    get() = R.drawable.edit_text_background

  @get:DrawableRes
  internal open val editTextBackgroundDisabledResId: Int
    get() = R.drawable.edit_text_background_disabled

  @get:DrawableRes
  internal open val clearDrawableResId: Int
    get() = R.drawable.icon_control_clear24

  @get:ColorRes
  internal open val errorStrokeColorResId: Int
    get() = R.color.strokeCritical

  /**
   * Only updateClearButton writes this; the equality guard avoids reloading the drawable on every
   * keystroke.
   */
  private var shouldShowClearButton: Boolean = false
    set(value) {
      if (field == value) return
      field = value
      setCompoundDrawablesWithIntrinsicBounds(
        null,
        null,
        if (shouldShowClearButton) AppCompatResources.getDrawable(context, clearDrawableResId) else null,
        null
      )
      // The gap is spacing1x only while the icon shows, so a hidden icon leaves no trailing gap.
      compoundDrawablePadding = if (shouldShowClearButton) {
        resources.getDimension(R.dimen.spacing1x).toInt()
      } else {
        0
      }
    }

  var isClearButtonEnabled: Boolean = true
    set(value) {
      if (field == value) return
      field = value
      updateClearButton()
    }

  init {
    setOnTouchListener { view, event ->
      // Touches on the trailing padding area (the clear button) are consumed and clear the text on release.
      val location = IntArray(2)
      view.getLocationOnScreen(location)
      // The hit zone is everything right of width minus totalPaddingRight, which includes the
      // compound drawable, and is active only while the clear icon is shown.
      val tappedClear = view is BaseTextFieldEditText && shouldShowClearButton &&
          event.rawX >= location[0] + view.width - view.totalPaddingRight

      // Down and move events in the zone also return true, so the view's own touch handling never
      // sees them; only ACTION_UP clears.
      if (tappedClear && event.action == MotionEvent.ACTION_UP) {
        (view as BaseTextFieldEditText).text?.clear()
      }

      tappedClear
    }
  }

  /**
   * Read-only uses the disabled background and ignores the error state; otherwise the normal
   * background is reloaded and then either tinted SRC_IN with the error color or has its filter
   * cleared.
   */
  private fun updateBackground() {
    if (isReadOnly) {
      setBackgroundResource(editTextBackgroundDisabledResId)
    } else {
      setBackgroundResource(editTextBackgroundResId)

      if (isErrorState) {
        background.setColorFilter(
          PorterDuffColorFilter(
            ResourcesCompat.getColor(resources, errorStrokeColorResId, context.theme),
            PorterDuff.Mode.SRC_IN
          )
        )
      } else {
        background.clearColorFilter()
      }
    }
  }

  private fun updateClearButton() {
    // Example: focused, editable, enabled and holding "a" gives true; losing focus or deleting the
    // last character gives false.
    shouldShowClearButton = isReadOnly.not() && isClearButtonEnabled && isFocused && !text.isNullOrEmpty()
  }

  override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
    super.onFocusChanged(focused, direction, previouslyFocusedRect)
    updateClearButton()
  }

  override fun onSelectionChanged(selStart: Int, selEnd: Int) {
    super.onSelectionChanged(selStart, selEnd)
    onSelectionChangedListener?.invoke(selStart, selEnd)
  }

  override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
    super.onTextChanged(text, start, lengthBefore, lengthAfter)
    updateClearButton()
  }
}

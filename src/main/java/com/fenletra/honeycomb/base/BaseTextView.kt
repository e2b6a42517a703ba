/*
 * Provides an open text view that reads four compound drawable resource ids from its XML
 * attributes and loads them through AppCompatResources. The init block and the id-based
 * setCompoundDrawablesWithIntrinsicBounds both resolve ids through private getDrawable helpers,
 * which treat id 0 as no drawable.
 */
package com.fenletra.honeycomb.base

import android.content.Context
import android.content.res.TypedArray
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import com.fenletra.honeycomb.R
import androidx.appcompat.content.res.AppCompatResources

/**
 * Base text view that loads its compound drawables from resource ids.
 */
open class BaseTextView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : AppCompatTextView(context, attrs, defStyle) {

  init {
    // Without XML attributes nothing is read and the view starts with no compound drawables.
    attrs?.let {
      val typedArray = context.obtainStyledAttributes(it, R.styleable.BaseTextView)
      setCompoundDrawablesWithIntrinsicBounds(
        getDrawable(typedArray, R.styleable.BaseTextView_drawableLeftCompat),
        getDrawable(typedArray, R.styleable.BaseTextView_drawableTopCompat),
        getDrawable(typedArray, R.styleable.BaseTextView_drawableRightCompat),
        getDrawable(typedArray, R.styleable.BaseTextView_drawableBottomCompat)
      )
      // Recycled only after all four drawables have been read from the array.
      typedArray.recycle()
    }
  }

  private fun getDrawable(array: TypedArray, index: Int): Drawable? {
    val resourceId = array.getResourceId(index, 0)
    return if (resourceId != 0) AppCompatResources.getDrawable(context, resourceId) else null
  }

  private fun getDrawable(@DrawableRes resourceId: Int): Drawable? {
    return if (resourceId != 0) AppCompatResources.getDrawable(context, resourceId) else null
  }

  /**
   * Overrides the id-based variant so each id goes through the helper, where 0 clears that side.
   */
  override fun setCompoundDrawablesWithIntrinsicBounds(
    @DrawableRes left: Int,
    @DrawableRes top: Int,
    @DrawableRes right: Int,
    @DrawableRes bottom: Int
  ) {
    super.setCompoundDrawablesWithIntrinsicBounds(getDrawable(left), getDrawable(top), getDrawable(right), getDrawable(bottom))
  }
}

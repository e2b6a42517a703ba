/*
 * Draws one drawable per page of an attached ViewPager or ViewPager2 in a single row: the
 * subclass's active drawable for the selected page and its inactive drawable for the rest.
 * setViewPager stores lambdas that read the adapter count live, moves the page listener to the new
 * pager and sets activeItem. Each activeItem assignment invalidates and requests layout. onMeasure
 * sizes the row and records whether the active drawable is taller, and onDraw then walks left to
 * right, centering the shorter drawable vertically against the taller one.
 */
package com.fenletra.honeycomb.base

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import com.fenletra.honeycomb.R

/**
 * Base view pager indicator which sets up instances of [ViewPager] and [ViewPager2].
 *
 * @constructor View element which displays position and size information for a carousel. Setup function should contain
 * the call to connect the indicator with the view pager.
 */
@SuppressLint("ResourceType")
abstract class BaseViewPagerIndicator @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : View(context, attrs, defStyle) {

  @DrawableRes
  abstract fun getActiveDrawableRes(): Int

  @DrawableRes
  abstract fun getInactiveDrawableRes(): Int

  /**
   * Both lambdas are set only by setViewPager; until then the view measures to its padding and
   * draws nothing.
   */
  private lateinit var numberOfIndicators: (() -> Int)
  /**
   * onMeasure reads this only when the count is above 0, which needs setViewPager to have run.
   */
  private lateinit var isAdapterNull: (() -> Boolean)
  private var attachedViewPager: ViewPager? = null
  private var pageChangeListener: ViewPager.OnPageChangeListener? = null
  private var attachedViewPager2: ViewPager2? = null
  private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

  private val rect =
    Rect()

  private var indicatorSpacing = 0
  /**
   * Set by page-selected callbacks and setViewPager; a value outside 0 until count leaves every
   * indicator inactive, since onDraw matches by equality.
   */
  var activeItem: Int = 0
    set(value) {
      field = value
      notifyDataSetChanged()
    }
  /**
   * Computed in onMeasure and read by onDraw, so it reflects the drawables as of the last layout
   * pass.
   */
  private var isActiveBigger = false

  init {
    val typedAttrs = context
      .obtainStyledAttributes(attrs, R.styleable.BaseViewPagerIndicator)
    // Defaults to spacing1x in pixels when the attribute is unset; finally recycles the array even
    // if reading throws.
    indicatorSpacing = try {
      typedAttrs.getDimensionPixelSize(
        R.styleable.BaseViewPagerIndicator_indicatorSpacing,
        context.resources.getDimensionPixelSize(R.dimen.spacing1x)
      )
    } finally {
      typedAttrs.recycle()
    }
  }

  /**
   * Attach the indicator view with the view pager.
   */
  fun setViewPager(viewPager: ViewPager, initialPosition: Int = 0) {

    // Assigned before the adapter check, so it is replaced even when the call then throws.
    isAdapterNull = { viewPager.adapter == null }

    if (viewPager.adapter == null) {
      throw IllegalStateException("ViewPager does not have adapter setup.")
    } else {
      numberOfIndicators = { viewPager.adapter?.count ?: 0 }
      // Detaches the listener from the previously attached ViewPager so that pager no longer moves
      // this indicator.
      pageChangeListener?.let { attachedViewPager?.removeOnPageChangeListener(it) }
      attachedViewPager = viewPager
      viewPager.addOnPageChangeListener(
        object : ViewPager.OnPageChangeListener {
          override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
          override fun onPageScrollStateChanged(state: Int) {}
          override fun onPageSelected(position: Int) {
            activeItem = position
          }
        }.also { pageChangeListener = it }
      )

      // The assignment triggers invalidate and requestLayout, so the next pass uses the new count
      // and position.
      activeItem = initialPosition
    }
  }

  /**
   * Attach the indicator view with the view pager.
   */
  fun setViewPager(viewPager: ViewPager2, initialPosition: Int = 0) {
    isAdapterNull = { viewPager.adapter == null }

    if (viewPager.adapter == null) {
      throw IllegalStateException("ViewPager does not have adapter setup.")
    } else {
      numberOfIndicators = { viewPager.adapter?.itemCount ?: 0 }
      pageChangeCallback?.let { attachedViewPager2?.unregisterOnPageChangeCallback(it) }
      attachedViewPager2 = viewPager
      viewPager.registerOnPageChangeCallback(
        object : ViewPager2.OnPageChangeCallback() {
          override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            activeItem = position
          }
        }.also { pageChangeCallback = it }
      )

      activeItem = initialPosition
    }
  }

  fun notifyDataSetChanged() {
    invalidate()
    // Layout is requested as well because a changed adapter count changes the measured width.
    requestLayout()
  }

  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    if (!::numberOfIndicators.isInitialized) return
    var x = paddingStart

    // Indicators start after paddingStart, which onMeasure reserves.
    for (i in 0 until numberOfIndicators()) {
      val isActiveItem = (i == activeItem)
      x = drawIndicator(
        isActiveItem,
        isActiveBigger,
        if (isActiveItem) getActiveDrawable() else getInactiveDrawable(),
        x,
        canvas
      )
    }
  }

  private fun drawIndicator(
    isActiveItem: Boolean,
    isActiveBigger: Boolean,
    drawingDrawable: Drawable?,
    xCoord: Int,
    canvas: Canvas
  ): Int {
    // Example: active 12 px tall, inactive 8 px, so isActiveBigger is true; each inactive drawable
    // sits (12 - 8) / 2 = 2 px below paddingTop, the active one at paddingTop.
    val topMargin = (if (!isActiveBigger && isActiveItem) {
      ((getInactiveDrawable()?.intrinsicHeight ?: 0) - (getActiveDrawable()?.intrinsicHeight ?: 0)) / 2
    } else if (isActiveBigger && !isActiveItem) {
      ((getActiveDrawable()?.intrinsicHeight ?: 0) - (getInactiveDrawable()?.intrinsicHeight ?: 0)) / 2
    } else {
      0
    }) + paddingTop

    rect.set(
      xCoord,
      topMargin,
      xCoord + (drawingDrawable?.intrinsicWidth ?: 0),
      topMargin + (drawingDrawable?.intrinsicHeight ?: 0)
    )

    // Advances by this drawable's width plus spacing; onMeasure leaves no room for spacing after
    // the last item, but nothing is drawn there.
    val nextX = xCoord + (drawingDrawable?.intrinsicWidth ?: 0) + indicatorSpacing

    // Place the drawable at the computed bounds before drawing it
    drawingDrawable?.bounds = rect
    drawingDrawable?.draw(canvas)

    return nextX
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    val nrOfItems = if (::numberOfIndicators.isInitialized) numberOfIndicators() else 0
    val paddingWidth = paddingStart + paddingEnd
    val paddingHeight = paddingTop + paddingBottom

    // The count check comes first, so isAdapterNull is not read while the count is 0; with no
    // items or no adapter the view shrinks to its padding.
    if (nrOfItems <= 0 || isAdapterNull()) {
      setMeasuredDimension(paddingWidth, paddingHeight)
      return
    } else {
      isActiveBigger = (getActiveDrawable()?.intrinsicHeight ?: 0) > (getInactiveDrawable()?.intrinsicHeight ?: 0)
    }

    // Counts exactly one active item: 3 items, 8 px inactive, 12 px active and 4 px spacing give
    // 4*2 + 2*8 + 12 = 36 px before padding.
    val autoWidth = indicatorSpacing * (nrOfItems - 1) +
        (nrOfItems - 1) * (getInactiveDrawable()?.intrinsicWidth ?: 0) + (getActiveDrawable()?.intrinsicWidth ?: 0)

    // Uses the taller drawable's height, which the centering in drawIndicator relies on.
    val autoHeight = if (isActiveBigger) getActiveDrawable()?.intrinsicHeight ?: 0 else
      getInactiveDrawable()?.intrinsicHeight ?: 0

    setMeasuredDimension(
      autoWidth + paddingWidth,
      autoHeight + paddingHeight
    )
  }

  private fun getInactiveDrawable(): Drawable? {
    return ContextCompat.getDrawable(context, getInactiveDrawableRes())
  }

  private fun getActiveDrawable(): Drawable? {
    return ContextCompat.getDrawable(context, getActiveDrawableRes())
  }
}

/*
 * Builds one tab view per adapter page inside an inner LinearLayout strip, and keeps the strip's
 * drawn indicator and this view's horizontal scroll in step with a ViewPager. setViewPager moves
 * the internal page listener from the old pager to the new one and rebuilds the tabs. While the
 * pager is dragged or settling, onPageScrolled slides the indicator by the page fraction;
 * onPageSelected marks the selected tab and jumps straight there only when the pager is idle. The
 * custom tab layout, equal widths and text size are read only while tabs are built, so they must
 * be set before setViewPager, while colour and indicator style setters redraw at once. A caller's
 * listener hears each event after the layout has handled it.
 */
package com.fenletra.netbank.ui.legacywidgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager

/**
 * A row of tabs for a [ViewPager], one per page, that scrolls sideways and marks the selected page
 * with a line under its tab or a bubble behind it. The strip of tabs is this view's only child.
 */
class SlidingTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : HorizontalScrollView(context, attrs, defStyle) {

    /**
     * Added as the only child in init; all tab views live in it, and child indexes equal page
     * positions.
     */
    private val tabStrip = SlidingTabStrip(context)
    private var viewPager: ViewPager? = null
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null
    /**
     * Zero means no custom layout, so plain TextView tabs are made instead.
     */
    private var customTabLayoutId = 0
    private var customTabTextViewId = 0
    private var useSameWidthForTabs = false
    private var textSizeSp = DEFAULT_TEXT_SIZE_SP
    /**
     * Converted once to pixels: 24 dp at density 2.0 gives 48 px of space kept left of the
     * selected tab, so part of the previous tab stays visible.
     */
    private val titleOffset = (TITLE_OFFSET_DIPS * resources.displayMetrics.density).toInt()

    init {
        isHorizontalScrollBarEnabled = false
        // fillViewport stretches the strip to at least the scroll view's width, which lets
        // equal-width tabs share the whole row when they fit.
        isFillViewport = true
        addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    /**
     * Colours cycle by tab index. With two colours, tabs 0 and 2 use the first and tabs 1 and 3
     * the second; an empty array draws transparent.
     */
    fun setSelectedIndicatorColors(vararg colors: Int) {
        tabStrip.selectedIndicatorColors = colors
        tabStrip.invalidate()
    }

    /**
     * Divider i, at the right edge of tab i, takes colour i modulo the array size.
     */
    fun setDividerColors(vararg colors: Int) {
        tabStrip.dividerColors = colors
        tabStrip.invalidate()
    }

    fun setLineIndicatorStyle() {
        tabStrip.bubbleIndicator = false
        tabStrip.invalidate()
    }

    fun setBubbleIndicatorStyle() {
        tabStrip.bubbleIndicator = true
        tabStrip.invalidate()
    }

    /**
     * Each tab is inflated from [layoutResId]; its title goes into the text view [textViewId].
     */
    fun setCustomTabView(layoutResId: Int, textViewId: Int) {
        customTabLayoutId = layoutResId
        customTabTextViewId = textViewId
    }

    fun setUseSameWidthForTabs(useSameWidth: Boolean) {
        useSameWidthForTabs = useSameWidth
    }

    /** Text size in sp of the default tabs. */
    fun setTextSize(size: Int) {
        textSizeSp = size
    }

    /**
     * The listener hears the pager's page changes through this layout, which follows them first.
     */
    fun setOnPageChangeListener(listener: ViewPager.OnPageChangeListener?) {
        // Holds a single listener; a later call replaces the earlier one.
        pageChangeListener = listener
    }

    /**
     * Rebuilds the tabs from the pager's adapter and follows the pager from now on.
     */
    fun setViewPager(pager: ViewPager?) {
        // The old pager is unhooked first so it no longer moves this strip. Passing the same pager
        // again removes the listener and adds it back, so it is never registered twice; passing
        // null leaves an empty strip.
        viewPager?.removeOnPageChangeListener(internalListener)
        tabStrip.removeAllViews()
        viewPager = pager
        if (pager != null) {
            pager.addOnPageChangeListener(internalListener)
            populateTabStrip(pager)
        }
    }

    private fun populateTabStrip(pager: ViewPager) {
        // With no adapter no tabs are made. Later adapter changes are not observed, so tabs are
        // rebuilt only by another setViewPager call.
        val adapter = pager.adapter ?: return
        for (position in 0 until adapter.count) {
            val tabView: View
            val titleView: TextView?
            if (customTabLayoutId != 0) {
                // Inflating against tabStrip without attaching gives the view LinearLayout params;
                // addView below does the attaching.
                tabView = LayoutInflater.from(context).inflate(customTabLayoutId, tabStrip, false)
                titleView = tabView.findViewById(customTabTextViewId)
            } else {
                titleView = createDefaultTabView()
                tabView = titleView
            }
            titleView?.text = adapter.getPageTitle(position)
            if (adapter is ITabAccessibility) {
                tabView.contentDescription = adapter.getPageTitleAccessibility(position)
            }
            if (useSameWidthForTabs) {
                // Width 0 with weight 1 splits the strip evenly: three tabs in 900 px get 300 px
                // each, whatever their text length.
                tabView.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f)
            }
            // Each click listener captures its own position, so a tap selects that page.
            tabView.setOnClickListener { pager.currentItem = position }
            // Sets only the starting state; onPageSelected updates every tab after that.
            tabView.isSelected = position == pager.currentItem
            tabStrip.addView(tabView)
        }
    }

    private fun createDefaultTabView(): TextView = TextView(context).apply {
        gravity = Gravity.CENTER
        setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp.toFloat())
        val padding = (TAB_PADDING_DIPS * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // On each attach, scrolling is brought back to the pager's current tab with no offset.
        viewPager?.let { scrollToTab(it.currentItem, 0) }
    }

    /**
     * The target is the tab's left edge plus the offset, minus titleOffset except for tab 0 at
     * rest. For example, a tab at left 400 px with offset 0 and a titleOffset of 48 gives
     * scrollTo(352). HorizontalScrollView clamps scrollTo to its range.
     */
    private fun scrollToTab(tabIndex: Int, positionOffset: Int) {
        val selectedChild = tabStrip.getChildAt(tabIndex) ?: return
        var targetScrollX = selectedChild.left + positionOffset
        if (tabIndex > 0 || positionOffset > 0) {
            targetScrollX -= titleOffset
        }
        scrollTo(targetScrollX, 0)
    }

    private val internalListener = object : ViewPager.OnPageChangeListener {
        // Updated in onPageScrollStateChanged and read by onPageSelected to tell a drag or settle
        // apart from an idle change.
        private var scrollState = ViewPager.SCROLL_STATE_IDLE

        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            val tabCount = tabStrip.childCount
            // Skips positions with no tab, for example when the adapter grew without setViewPager
            // being called again.
            if (tabCount == 0 || position < 0 || position >= tabCount) {
                return
            }
            tabStrip.onViewPagerPageChanged(position, positionOffset)
            val selectedTitle = tabStrip.getChildAt(position)
            // The fraction of the current tab's width: offset 0.5 on a 200 px tab adds 100 px, so
            // the scroll follows the swipe.
            val extraOffset = if (selectedTitle != null) (positionOffset * selectedTitle.width).toInt() else 0
            scrollToTab(position, extraOffset)
            pageChangeListener?.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageScrollStateChanged(state: Int) {
            scrollState = state
            pageChangeListener?.onPageScrollStateChanged(state)
        }

        override fun onPageSelected(position: Int) {
            // During a drag or settle, onPageScrolled is already moving the indicator, and jumping
            // here would snap it ahead. Only an idle change jumps straight to the page.
            if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
                tabStrip.onViewPagerPageChanged(position, 0f)
                scrollToTab(position, 0)
            }
            for (index in 0 until tabStrip.childCount) {
                tabStrip.getChildAt(index).isSelected = index == position
            }
            pageChangeListener?.onPageSelected(position)
        }
    }

    /**
     * The horizontal row holding the tab views; it draws the selection indicator and the dividers
     * between tabs.
     */
    private class SlidingTabStrip(context: Context) : LinearLayout(context) {

        /**
         * Written by the outer layout's setters, which then call invalidate.
         */
        var selectedIndicatorColors: IntArray = intArrayOf(DEFAULT_INDICATOR_COLOR)
        var dividerColors: IntArray = intArrayOf(Color.TRANSPARENT)
        var bubbleIndicator = false

        private val density = resources.displayMetrics.density
        /**
         * Pixel sizes derived from the dp constants: 3 dp at density 2.0 is 6 px.
         */
        private val indicatorThickness = SELECTED_INDICATOR_THICKNESS_DIPS * density
        private val dividerThickness = DIVIDER_THICKNESS_DIPS * density
        private val indicatorPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        private val dividerPaint = Paint()
        private val bubbleRect = RectF()
        /**
         * The page from the pager and the fraction scrolled toward the next page; together they
         * place the indicator in onDraw.
         */
        private var selectedPosition = 0
        private var selectionOffset = 0f

        init {
            // LinearLayout skips onDraw when it has no background; without this the indicator and
            // dividers would never be drawn.
            setWillNotDraw(false)
            orientation = HORIZONTAL
        }

        fun onViewPagerPageChanged(position: Int, positionOffset: Float) {
            selectedPosition = position
            selectionOffset = positionOffset
            invalidate()
        }

        override fun onDraw(canvas: Canvas) {
            val height = height
            if (childCount > 0) {
                // Falls back to the first tab when selectedPosition is past the last child, for
                // example after tabs were removed.
                val selectedTitle = getChildAt(selectedPosition) ?: getChildAt(0)
                var left = selectedTitle.left.toFloat()
                var right = selectedTitle.right.toFloat()
                var color = colorAt(selectedIndicatorColors, selectedPosition)
                // Interpolates toward the next tab: with this tab's left at 0, the next at 200 and
                // offset 0.25, left becomes 50. The last tab has no next tab, so it is skipped.
                if (selectionOffset > 0f && selectedPosition < childCount - 1) {
                    val nextColor = colorAt(selectedIndicatorColors, selectedPosition + 1)
                    if (color != nextColor) {
                        // The next colour is weighted by the offset, so at 0.25 the result is a
                        // quarter next colour and three quarters current colour.
                        color = blendColors(nextColor, color, selectionOffset)
                    }
                    val nextTitle = getChildAt(selectedPosition + 1)
                    left = selectionOffset * nextTitle.left + (1f - selectionOffset) * left
                    right = selectionOffset * nextTitle.right + (1f - selectionOffset) * right
                }
                indicatorPaint.color = color
                if (bubbleIndicator) {
                    // The bubble fills the strip's full height; the line form is
                    // indicatorThickness tall at the bottom edge.
                    bubbleRect.set(left, 0f, right, height.toFloat())
                    val radius = BUBBLE_CORNER_RADIUS_DIPS * density
                    canvas.drawRoundRect(bubbleRect, radius, radius, indicatorPaint)
                } else {
                    canvas.drawRect(left, height - indicatorThickness, right, height.toFloat(), indicatorPaint)
                }
            }
            dividerPaint.strokeWidth = dividerThickness
            // Dividers are half the strip's height and centred: a 48 px strip draws them from 12
            // to 36 px.
            val dividerHeight = height * DIVIDER_HEIGHT_RATIO
            val top = (height - dividerHeight) / 2f
            // There are childCount - 1 dividers, one at each tab's right edge, and none after the
            // last tab.
            for (index in 0 until childCount - 1) {
                val child = getChildAt(index)
                dividerPaint.color = colorAt(dividerColors, index)
                canvas.drawLine(child.right.toFloat(), top, child.right.toFloat(), top + dividerHeight, dividerPaint)
            }
            // Runs after the indicator is drawn; the child tabs are drawn later in dispatchDraw,
            // so their text sits on top of the bubble.
            super.onDraw(canvas)
        }

        /**
         * Cycles by modulo, so any position maps into the array; an empty array gives transparent.
         */
        private fun colorAt(colors: IntArray, position: Int): Int =
            if (colors.isEmpty()) Color.TRANSPARENT else colors[position % colors.size]

        /** Mixes two colours: ratio 1 gives [color1], ratio 0 gives [color2]. */
        private fun blendColors(color1: Int, color2: Int, ratio: Float): Int {
            // Mixes each channel linearly and truncates, so at ratio 0.5, (255,0,0) and (0,0,255)
            // give (127,0,127). Alpha is dropped and the result is always opaque.
            val inverse = 1f - ratio
            val r = Color.red(color1) * ratio + Color.red(color2) * inverse
            val g = Color.green(color1) * ratio + Color.green(color2) * inverse
            val b = Color.blue(color1) * ratio + Color.blue(color2) * inverse
            return Color.rgb(r.toInt(), g.toInt(), b.toInt())
        }
    }

    private companion object {
        const val TITLE_OFFSET_DIPS = 24
        const val TAB_PADDING_DIPS = 16
        const val DEFAULT_TEXT_SIZE_SP = 12
        const val SELECTED_INDICATOR_THICKNESS_DIPS = 3
        const val DIVIDER_THICKNESS_DIPS = 1
        const val DIVIDER_HEIGHT_RATIO = 0.5f
        const val BUBBLE_CORNER_RADIUS_DIPS = 16
        const val DEFAULT_INDICATOR_COLOR = 0xFF33B5E5.toInt()
    }
}

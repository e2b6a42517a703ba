/*
 * A bar chart view that lays its bars side by side in a flexbox-managed RecyclerView. XML
 * attributes are read into fields first, and then the layout is inflated and an adapter is built
 * from those fields, so the attributes take effect only at construction. Callers pass items
 * through setUpChartData, which works out the largest value and the title width before handing
 * everything to the adapter. A click listener can be forwarded to the adapter, and touches can be
 * blocked from reaching the bars entirely.
 */
package com.fenletra.businessinsights.ui.view.barchart

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import com.fenletra.businessinsights.ui.R
import com.fenletra.businessinsights.ui.databinding.ViewInsightBarChartBinding
import com.fenletra.businessinsights.ui.insights.view.InsightsViewUtils
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager

class InsightBarChart @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {
    private lateinit var viewBinding: ViewInsightBarChartBinding
    private lateinit var adapter: InsightBarChartAdapter

    /**
     * Both dimensions start from dimen resources and are overwritten only when the XML sets them.
     */
    private var barWidth = resources.getDimensionPixelSize(R.dimen.bar_width)
    private var maxBarHeight = resources.getDimensionPixelSize(R.dimen.max_bar_height)
    private var shouldAddTitleBackground = false
    /**
     * This is read from XML with a default of true; when false, onInterceptTouchEvent takes every
     * touch, so no bar receives clicks.
     */
    private var isClickable = true
    private var isFontResizeable = true
    private var barContentDescription = ""
    private var barAccessibilityAction = ""

    init {
        // Order matters: setupViews copies these fields into the adapter's constructor, so the
        // attributes must be parsed first or the adapter gets only the defaults.
        setupAttributes(attrs)
        setupViews()
    }

    private fun setupAttributes(attrs: AttributeSet?) {
        attrs?.let {
            val themedAttributes = context.obtainStyledAttributes(
                it,
                R.styleable.InsightBarChart
            )

            // Only attributes present in the XML are visited, so an absent barWidth or
            // maxBarHeight keeps its dimen default.
            for (index in 0 until themedAttributes.indexCount) {
                when (val attr = themedAttributes.getIndex(index)) {
                    R.styleable.InsightBarChart_maxBarHeight -> {
                        maxBarHeight =
                            themedAttributes.getDimensionPixelSize(
                                attr,
                                resources.getDimensionPixelSize(R.dimen.max_bar_height)
                            )
                    }

                    R.styleable.InsightBarChart_barWidth -> {
                        barWidth =
                            themedAttributes.getDimensionPixelSize(
                                attr,
                                resources.getDimensionPixelSize(R.dimen.bar_width)
                            )
                    }

                    R.styleable.InsightBarChart_shouldAddTitleBackground -> {
                        shouldAddTitleBackground =
                            themedAttributes.getBoolean(attr, false)
                    }

                    R.styleable.InsightBarChart_isClickable -> {
                        isClickable =
                            themedAttributes.getBoolean(attr, true)
                    }

                    R.styleable.InsightBarChart_isFontResizeable -> {
                        isFontResizeable =
                            themedAttributes.getBoolean(attr, true)
                    }

                    R.styleable.InsightBarChart_barContentDescription -> {
                        barContentDescription = themedAttributes.getString(attr).orEmpty()
                    }

                    R.styleable.InsightBarChart_barAccessibilityAction -> {
                        barAccessibilityAction = themedAttributes.getString(attr).orEmpty()
                    }
                }
            }

            // This returns the TypedArray to the system, so nothing may read from themedAttributes
            // after this line.
            themedAttributes.recycle()
        }
    }

    private fun setupViews() {
        viewBinding = ViewInsightBarChartBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        ).apply {
            val layoutManager = FlexboxLayoutManager(context, FlexDirection.ROW).apply {
                // STRETCH makes every item in a flex line as tall as the line itself.
                alignItems = AlignItems.STRETCH
            }
            barChartRecyclerView.layoutManager = layoutManager

            adapter = InsightBarChartAdapter(
                barWidth = barWidth,
                maxBarHeight = maxBarHeight,
                shouldAddTitleBackground = shouldAddTitleBackground,
                barContentDescription = barContentDescription,
                barAccessibilityAction = barAccessibilityAction,
                isFontResizeable = isFontResizeable
            )
            barChartRecyclerView.adapter = adapter
            // With no item animator, bars redraw in place when a new list is submitted.
            barChartRecyclerView.itemAnimator = null
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        // If the bar chart is clickable then don't intercept the touch event
        // Otherwise, intercept the down touch event to prevent it from
        // being dispatched to the child view and thus preventing from invoking
        // click or other listeners
        return if (isClickable) super.onInterceptTouchEvent(ev) else true
    }

    /**
     * This can be called any time after construction because init builds the adapter, but the
     * adapter passes the listener to each holder when that holder is created, so set it before
     * submitting data.
     */
    fun setChartItemClickListener(onClickListener: OnChartItemClickListener) {
        adapter.setChartItemClickListener(onClickListener)
    }

    /**
     * Integer division gives the slot percentage: 3 items give 100 / 4 = 25, 6 items give 100 / 7
     * = 14, and an empty list gives 100; the result becomes the adapter's titleMaxWidth.
     * Double.MIN_VALUE is the smallest positive double, not the most negative one, so values 2.0,
     * 5.5 and 3.0 fold to 5.5, while an empty list or all values at or below zero yield that tiny
     * positive number.
     */
    fun setUpChartData(items: List<BarChartDataItem>) {
        // Title width is the screen share of one slot, with one slot more than there are items
        val percentageWidth = InsightsViewUtils.getScreenWidthPercentage(
            100
                .div((items.size.plus(1))),
            viewBinding.root.resources
        )

        // Largest value among the items, never below Double.MIN_VALUE
        adapter.submitData(
            items,
            items
                .fold(Double.MIN_VALUE) { max, item -> if (item.value > max) item.value else max },
            percentageWidth
        )
    }

    /**
     * Title and value together identify a bar in the adapter's diff, and all three fields decide
     * whether its content changed.
     */
    data class BarChartDataItem(val title: String, val value: Double, val isHighlighted: Boolean)

    interface OnChartItemClickListener {
        fun onItemClicked(item: BarChartDataItem)
    }
}

/*
 * Wraps an MPAndroidChart line chart in a frame layout and draws one asset series. The series gets
 * a trend-coloured line and gradient fill, a circle marker on the highlighted point, and dashed
 * lines labelled with the highest and lowest values. Callers push data through updateAssetEntries
 * or updateAssetEntriesUneven. Each one picks a trend, creates or refills the single
 * AssetLineDataSet, highlights the last point and rebuilds the limit lines from the new y range.
 * Chart selection and gesture callbacks are passed on to the selectedEntry and gestureEvent
 * lambdas, and the three text labels under the chart are set separately through
 * updateBottomLabels.
 */
package com.fenletra.netbank.ui.investments.view.chart

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.highlight.Highlight
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import com.fenletra.netbank.extensions.hide
import com.fenletra.netbank.extensions.show
import com.fenletra.netbank.ui.investments.R
import com.fenletra.netbank.ui.investments.databinding.LineChartBinding
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.LimitLine
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.listener.ChartTouchListener
import com.github.mikephil.charting.listener.OnChartGestureListener
import com.fenletra.designsystem.common.R as designsystemR
import com.fenletra.honeycomb.R as honeycombR

class AssetLineChart
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : FrameLayout(context, attrs, defStyleAttr) {
        // Inflated with attachToParent set to true, so the layout's chart and three labels become
        // children of this frame.
        private val viewBinding = LineChartBinding.inflate(LayoutInflater.from(context), this, true)
        // One colour shared by the text and the line of both limit lines.
        private val limitColor = ContextCompat.getColor(context, honeycombR.color.iconSecondary)
        // Receives the x of the selected entry. That is the list index when data came from
        // updateAssetEntries, or the caller's own x when it came from updateAssetEntriesUneven.
        var selectedEntry: ((x: Float) -> Unit)? = null

        // Notified when a chart gesture starts, ends or is a long press.
        var gestureEvent: ((event: ChartGesture) -> Unit)? = null

        // Only these three of the library's gesture callbacks are forwarded; the others below do
        // nothing.
        enum class ChartGesture {
            GESTURE_START,
            GESTURE_END,
            GESTURE_LONG_PRESSED,
        }

        // Maps a trend to its line colour and gradient fill. The fill drawable is nullable and is
        // passed on as it is.
        private fun getColorScheme(
            trend: ChartTrend,
            context: Context,
        ): AssetLineDataSet.ColorScheme =
            when (trend) {
                ChartTrend.UP ->
                    AssetLineDataSet.ColorScheme(
                        ContextCompat.getColor(context, R.color.chart_line_up),
                        ContextCompat.getDrawable(context, R.drawable.asset_up_gradient),
                    )

                ChartTrend.DOWN ->
                    AssetLineDataSet.ColorScheme(
                        ContextCompat.getColor(context, R.color.chart_line_down),
                        ContextCompat.getDrawable(context, R.drawable.asset_down_gradient),
                    )

                ChartTrend.FLAT ->
                    AssetLineDataSet.ColorScheme(
                        ContextCompat.getColor(context, R.color.chart_line_flat),
                        ContextCompat.getDrawable(context, R.drawable.asset_flat_gradient),
                    )
            }

        // Uses the caller's trend only when it exactly matches an enum name, case-sensitively, so
        // "UP" matches but "up" does not. Otherwise, including a null trend, it uses last minus
        // first, with a missing value counted as 0. Example: first 100 and last 100.00005 differ
        // by 0.00005, which is inside the threshold, so the trend is FLAT; last 101 gives 1, so
        // UP.
        private fun trendFromText(
            trend: String?,
            first: Float?,
            last: Float?,
        ) = (
            ChartTrend.values().firstOrNull { element ->
                element.name.equals(trend, ignoreCase = false)
            } ?: (
                ((last ?: 0f) - (first ?: 0f)).let {
                    when {
                        it > THRESHOLD_VALUE -> ChartTrend.UP
                        it < -THRESHOLD_VALUE -> ChartTrend.DOWN
                        else -> ChartTrend.FLAT
                    }
                }
            )
        )

        // Sets up a fixed, non-zoomable chart with no description, legend, grid, x axis or right
        // axis.
        init {
            with(viewBinding.lineChart) {
                setScaleEnabled(false)
                isDoubleTapToZoomEnabled = false

                // The marker is installed only when the circle drawable resolves. Offsetting by
                // minus half its intrinsic size centres the circle on the point; for example, a 24
                // by 24 drawable is shifted by -12, -12.
                ContextCompat.getDrawable(context, R.drawable.asset_circle_mark)?.also {
                    marker =
                        DashLineCircleMarkView(
                            context,
                            R.drawable.asset_circle_mark,
                        ).apply { setOffset(-(it.intrinsicWidth / 2f), -(it.intrinsicHeight / 2f)) }
                }

                description.isEnabled = false
                legend.isEnabled = false
                legend.form = Legend.LegendForm.NONE

                xAxis.setDrawGridLines(false)
                axisLeft.setDrawGridLines(false)
                axisRight.setDrawGridLines(false)
                // The left axis stays enabled, with only its line, labels and grid hidden, because
                // updateAssetLimits attaches the min and max limit lines to it.
                axisLeft.setDrawAxisLine(false)
                axisLeft.setDrawLabels(false)
                xAxis.isEnabled = false
                axisRight.isEnabled = false

                setMinOffset(8f)
                setOnChartValueSelectedListener(
                    object : OnChartValueSelectedListener {
                        override fun onValueSelected(
                            e: Entry?,
                            h: Highlight?,
                        ) {
                            // A null entry is dropped, so the callback only receives a real x.
                            e?.x?.let { selectedEntry?.invoke(it) }
                        }

                        override fun onNothingSelected() {}
                    },
                )

                setOnChartGestureListener(
                    object : OnChartGestureListener {
                        override fun onChartGestureStart(
                            me: MotionEvent?,
                            lastPerformedGesture: ChartTouchListener.ChartGesture?,
                        ) {
                            // Listeners learn only that a touch started, ended or was a long
                            // press; the MotionEvent and the library's gesture are not passed on.
                            gestureEvent?.invoke(ChartGesture.GESTURE_START)
                        }

                        override fun onChartGestureEnd(
                            me: MotionEvent?,
                            lastPerformedGesture: ChartTouchListener.ChartGesture?,
                        ) {
                            gestureEvent?.invoke(ChartGesture.GESTURE_END)
                        }

                        override fun onChartLongPressed(me: MotionEvent?) {
                            gestureEvent?.invoke(ChartGesture.GESTURE_LONG_PRESSED)
                        }

                        // Double tap, fling, scale and translate are not forwarded; zooming is
                        // disabled above.
                        override fun onChartDoubleTapped(me: MotionEvent?) {}

                        override fun onChartSingleTapped(me: MotionEvent?) {}

                        override fun onChartFling(
                            me1: MotionEvent?,
                            me2: MotionEvent?,
                            velocityX: Float,
                            velocityY: Float,
                        ) {}

                        override fun onChartScale(
                            me: MotionEvent?,
                            scaleX: Float,
                            scaleY: Float,
                        ) {}

                        override fun onChartTranslate(
                            me: MotionEvent?,
                            dX: Float,
                            dY: Float,
                        ) {}
                    },
                )
            }
        }

        // Rebuilds both dashed limit lines from scratch. Removing the old ones first stops
        // repeated updates from stacking lines. Nothing is added while the chart has no data set.
        // Each label is the chart_limit_max or chart_limit_min string formatted with its value.
        private fun updateAssetLimits(
            topValue: Float,
            bottomValue: Float,
            labelTextSize: Float = 14f,
        ) = with(viewBinding.lineChart) {
            val typeface = resources.getFont(designsystemR.font.cba_beacon_sans_regular)
            axisLeft.removeAllLimitLines()
            data.dataSets?.firstOrNull()?.let {
                axisLeft.addLimitLine(
                    LimitLine(
                        topValue,
                        context.getString(R.string.chart_limit_max, topValue),
                    ).apply {
                        this.textSize = labelTextSize
                        this.typeface = typeface
                        this.textColor = limitColor
                        this.lineColor = limitColor
                        this.lineWidth = 1f
                        // The top label sits above its line and the bottom label below its own, so
                        // both stay outside the band between the lines.
                        labelPosition = LimitLine.LimitLabelPosition.RIGHT_TOP
                        enableDashedLine(
                            DASH_LENGTH,
                            SPACE_LENGTH,
                            DASH_LINE_PHASE,
                        )
                    },
                )

                axisLeft.addLimitLine(
                    LimitLine(
                        bottomValue,
                        context.getString(R.string.chart_limit_min, bottomValue),
                    ).apply {
                        this.textSize = labelTextSize
                        this.typeface = typeface
                        this.textColor = limitColor
                        this.lineColor = limitColor
                        this.lineWidth = 1f
                        labelPosition = LimitLine.LimitLabelPosition.RIGHT_BOTTOM
                        enableDashedLine(
                            DASH_LENGTH,
                            SPACE_LENGTH,
                            DASH_LINE_PHASE,
                        )
                    },
                )
            }
        }

        // Shows the label when there is text and hides it when the text is null. The text is
        // assigned in both cases, so null also clears old text.
        private fun updateLabel(
            label: TextView,
            labelText: String?,
        ) {
            if (labelText != null) {
                label.show(true, true)
            } else {
                label.hide(true, true)
            }
            label.text = labelText
        }

        // An omitted argument defaults to null and hides that label.
        fun updateBottomLabels(
            startLabel: String? = null,
            middleLabel: String? = null,
            endLabel: String? = null,
        ) {
            updateLabel(viewBinding.labelStart, startLabel)
            updateLabel(viewBinding.labelMiddle, middleLabel)
            updateLabel(viewBinding.labelEnd, endLabel)
        }

        // Plots values at x = 0, 1, 2, ... by list position; for example, [10, 12, 11] becomes
        // (0,10), (1,12), (2,11).
        fun updateAssetEntries(
            chartData: List<Float>,
            trend: String? = null,
        ) {
            val trendCalculated = trendFromText(trend, chartData.firstOrNull(), chartData.lastOrNull())
            val entries = chartData.mapIndexed { index, value -> Entry(index.toFloat(), value) }
            with(viewBinding.lineChart) {
                // The first call creates the chart's only data set. Later calls reuse it, which
                // keeps the styling applied in AssetLineDataSet's init.
                if (data?.dataSets.isNullOrEmpty()) {
                    data =
                        LineData(
                            listOf(
                                AssetLineDataSet(
                                    entries,
                                    getColorScheme(trendCalculated, this@AssetLineChart.context),
                                ),
                            ),
                        )
                } else {
                    // The notify calls go from the data set up to the chart, so each level
                    // recomputes its min and max before invalidate redraws. Without them the axis
                    // range and yMax/yMin would be stale. If the first set is not an
                    // AssetLineDataSet, its values stay as they were but the chart is still
                    // refreshed.
                    data
                        ?.dataSets
                        ?.firstOrNull()
                        ?.let { it as? AssetLineDataSet }
                        ?.apply {
                            values = entries
                            updateColorScheme(getColorScheme(trendCalculated, this@AssetLineChart.context))
                            notifyDataSetChanged()
                        }
                    data?.notifyDataChanged()
                    notifyDataSetChanged()
                    invalidate()
                }

                // Highlights the last point so the marker starts on the newest value; for example,
                // three values give index 2.
                highlightValue(chartData.lastIndex.toFloat(), 0)

                // Read after the refresh, so the limit lines mark the series' highest and lowest
                // values.
                updateAssetLimits(yMax, yMin)
            }
        }

        /**
         * Uneven x-axis uses corresponding float values to determine the entry point on the x-axis line,
         * whereas [updateAssetEntries] places the values at evenly spaced indices.
         */
        fun updateAssetEntriesUneven(
            chartEntries: List<Pair<Float, Float>>,
            trend: String? = null,
        ) {
            // The trend comes from the y of the first and last pairs in list order, not in order
            // of x.
            val trendCalculated = trendFromText(trend, chartEntries.firstOrNull()?.second, chartEntries.lastOrNull()?.second)
            val entries = chartEntries.map { (x, y) -> Entry(x, y) }
            with(viewBinding.lineChart) {
                if (data?.dataSets.isNullOrEmpty()) {
                    data =
                        LineData(
                            listOf(
                                AssetLineDataSet(
                                    entries,
                                    getColorScheme(trendCalculated, this@AssetLineChart.context),
                                ),
                            ),
                        )
                } else {
                    data
                        ?.dataSets
                        ?.firstOrNull()
                        ?.let { it as? AssetLineDataSet }
                        ?.apply {
                            values = entries
                            updateColorScheme(getColorScheme(trendCalculated, this@AssetLineChart.context))
                            notifyDataSetChanged()
                        }
                    data?.notifyDataChanged()
                    notifyDataSetChanged()
                    invalidate()
                }

                // Highlights by the last pair's x; with no entries nothing is highlighted.
                entries.lastOrNull()?.let { data -> highlightValue(data.x, 0) }

                updateAssetLimits(yMax, yMin)
            }
        }

        // Private; the public methods take the trend as a string that is matched against these
        // names.
        private enum class ChartTrend {
            UP,
            DOWN,
            FLAT,
        }

        companion object {
            private const val INTERNAL_PADDING = 8f
            private const val DASH_LENGTH = 5f
            private const val SPACE_LENGTH = 15f
            private const val DASH_LINE_PHASE = 0f

            /**
             * Tolerance for the difference between the last and first values;
             * a difference within it is treated as a flat trend.
             */
            private const val THRESHOLD_VALUE = 1.0e-4 // 0.0001
        }
    }

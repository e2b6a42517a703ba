package com.fenletra.businessinsights.ui.view.linechart

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.fenletra.businessinsights.ui.R as AppResources
import com.fenletra.honeycomb.R

/**
 * Draws one point of the [LineChart]: the line through it from half way to the previous point to
 * half way to the next one, its indicator, and the highlight label when the point is selected.
 * (Written from its callers, the line chart's item layout and view holder.)
 */
class LineChartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : View(context, attrs, defStyle) {

    private val pathPaint = Paint().apply {
        color = ContextCompat.getColor(context, AppResources.color.lineChartPath)
        strokeWidth = resources.getDimension(AppResources.dimen.lineChartPathWidth)
        style = Paint.Style.STROKE
        isAntiAlias = true
    }
    private val indicatorDrawer = CircleIndicatorDrawer(
        context,
        AppResources.dimen.lineChartIndicatorOuterRadius,
        AppResources.dimen.lineChartIndicatorInnerRadius,
        AppResources.color.lineChartIndicatorPrimary,
        AppResources.color.lineChartIndicatorSecondary,
    )
    private val selectedIndicatorDrawer = CircleIndicatorDrawer(
        context,
        AppResources.dimen.lineChartIndicatorSelectedOuterRadius,
        AppResources.dimen.lineChartIndicatorSelectedInnerRadius,
        AppResources.color.lineChartIndicatorSelectedPrimary,
        AppResources.color.lineChartIndicatorSelectedSecondary,
    )
    private val highlightLabelDrawer = LineChartHighlightLabelDrawer(context)
    private val highlightLabelMargin = resources.getDimension(AppResources.dimen.lineChartHighlightLabelLayoutMargin)
    private val bottomPadding = resources.getDimension(AppResources.dimen.lineChartBottomPadding)
    private val path = Path()

    private var dataItem: LineChart.LineChartDataItemWrapper? = null
    private var minChartValue = 0.0
    private var maxChartValue = 0.0

    fun setData(dataItem: LineChart.LineChartDataItemWrapper, minChartValue: Double, maxChartValue: Double) {
        this.dataItem = dataItem
        this.minChartValue = minChartValue
        this.maxChartValue = maxChartValue
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            resolveSize(resources.getDimensionPixelSize(AppResources.dimen.data_flow_graph_item_view_width), widthMeasureSpec),
            resolveSize(resources.getDimensionPixelSize(R.dimen.spacing14x), heightMeasureSpec),
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val item = dataItem ?: return
        val drawer = if (item.isSelected) selectedIndicatorDrawer else indicatorDrawer
        // Room above the line for the selected indicator and its label, the same on every point so neighbouring cells meet.
        val top = selectedIndicatorDrawer.indicatorHeight + highlightLabelMargin * 2
        val x = width / 2f
        val y = yOf(item.item.value, top)

        path.reset()
        item.previousValue?.let { path.moveTo(0f, (yOf(it, top) + y) / 2) } ?: path.moveTo(x, y)
        path.lineTo(x, y)
        item.nextValue?.let { path.lineTo(width.toFloat(), (yOf(it, top) + y) / 2) }
        canvas.drawPath(path, pathPaint)

        drawer.draw(canvas, x, y)
        if (item.isSelected) {
            highlightLabelDrawer.draw(item.item.highlightLabel, canvas, x, y - drawer.indicatorHeight / 2 - highlightLabelMargin)
        }
    }

    // Maps a value into the drawable height: the maximum at [top], the minimum above the bottom
    // padding; a flat range draws at mid height.
    private fun yOf(value: Double, top: Float): Float {
        val bottom = height - bottomPadding
        if (maxChartValue == minChartValue) return (top + bottom) / 2
        return (bottom - (value - minChartValue) / (maxChartValue - minChartValue) * (bottom - top)).toFloat()
    }

    /** A filled circle inside a ring, centred on the point. */
    private class CircleIndicatorDrawer(
        context: Context,
        outerRadiusId: Int,
        innerRadiusId: Int,
        primaryColorId: Int,
        secondaryColorId: Int,
    ) : LineChartIndicatorDrawer {
        private val outerRadius = context.resources.getDimension(outerRadiusId)
        private val innerRadius = context.resources.getDimension(innerRadiusId)
        private val outerPaint = Paint().apply {
            color = ContextCompat.getColor(context, secondaryColorId)
            isAntiAlias = true
        }
        private val innerPaint = Paint().apply {
            color = ContextCompat.getColor(context, primaryColorId)
            isAntiAlias = true
        }

        override val indicatorHeight: Float = outerRadius * 2

        override fun draw(canvas: Canvas, x: Float, y: Float) {
            canvas.drawCircle(x, y, outerRadius, outerPaint)
            canvas.drawCircle(x, y, innerRadius, innerPaint)
        }
    }
}

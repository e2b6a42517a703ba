package com.fenletra.businessinsights.ui.view.linegraph

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.fenletra.businessinsights.ui.R

/**
 * Draws [setData]'s values as one line across the view's width, evenly spaced in list order and
 * scaled between their minimum (bottom) and maximum (top); the line is at most `lineMaxHeight`
 * high. (Written from its callers, the cash balance graph tile and its layout.)
 */
class LineGraphView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : View(context, attrs, defStyle) {

    private val lineMaxHeight: Int
    private val paint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.lineChartPath)
        strokeWidth = resources.getDimension(R.dimen.lineChartPathWidth)
        style = Paint.Style.STROKE
        isAntiAlias = true
    }
    private val path = Path()
    private var data: List<Double> = emptyList()

    init {
        val styled = context.obtainStyledAttributes(attrs, R.styleable.LineGraphView)
        lineMaxHeight = styled.getDimensionPixelSize(
            R.styleable.LineGraphView_lineMaxHeight,
            resources.getDimensionPixelSize(R.dimen.spacing14x)
        )
        styled.recycle()
    }

    fun setData(data: List<Double>) {
        this.data = data
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(lineMaxHeight, heightMeasureSpec),
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (data.isEmpty()) return
        val min = data.min()
        val max = data.max()
        // Half the stroke is kept clear at the top and bottom so the line is not clipped.
        val inset = paint.strokeWidth / 2
        val drawHeight = height - 2 * inset
        val step = if (data.size > 1) width.toFloat() / (data.size - 1) else 0f
        path.reset()
        data.forEachIndexed { index, value ->
            // A flat series is drawn at mid height.
            val fraction = if (max == min) 0.5 else (value - min) / (max - min)
            val x = index * step
            val y = (inset + drawHeight - fraction * drawHeight).toFloat()
            if (index == 0) path.moveTo(x, y) else path.lineTo(x, y)
        }
        canvas.drawPath(path, paint)
    }
}

/*
 * Clips its children to a rounded rectangle that has its own radius for each corner. Radii come
 * from XML in the init block or from setRadii. onSizeChanged builds the clip path from them, so
 * once a size is known the path matches the view's size and the current radii. drawChild applies
 * that path to the canvas before each child is drawn.
 */
package com.fenletra.potentialhoneycomb.moneybarchart.common

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.base.BaseCustomFrameLayout

class RoundCornerContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : BaseCustomFrameLayout(context, attrs, defStyle) {

    /**
     * This is rebuilt in onSizeChanged and setRadii, and stays empty until the first size is known.
     */
    private var contentPath = Path()
    /**
     * The setters are private, so radii change only through XML or setRadii, which keeps the path
     * in step with them.
     */
    var topLeft = 0
        private set

    var topRight = 0
        private set

    var bottomLeft = 0
        private set

    var bottomRight = 0
        private set

    init {
        attrs?.let {
            context.obtainStyledAttributes(
                it,
                R.styleable.RoundCornerContainer,
            ).apply {
                // The general radius is the fallback for every corner; a per-corner attribute that
                // is present then overrides only its own corner. Without attrs all four corners
                // stay 0, giving square corners.
                val defaultRadius = getDimensionPixelSize(R.styleable.RoundCornerContainer_radius, 0)

                topLeft = defaultRadius
                topRight = defaultRadius
                bottomLeft = defaultRadius
                bottomRight = defaultRadius

                for (i in 0 until indexCount) {
                    when (getIndex(i)) {
                        R.styleable.RoundCornerContainer_topLeftRadius -> {
                            topLeft = getDimensionPixelSize(R.styleable.RoundCornerContainer_topLeftRadius, defaultRadius)
                        }
                        R.styleable.RoundCornerContainer_topRightRadius -> {
                            topRight = getDimensionPixelSize(R.styleable.RoundCornerContainer_topRightRadius, defaultRadius)
                        }
                        R.styleable.RoundCornerContainer_bottomLeftRadius -> {
                            bottomLeft = getDimensionPixelSize(R.styleable.RoundCornerContainer_bottomLeftRadius, defaultRadius)
                        }

                        R.styleable.RoundCornerContainer_bottomRightRadius -> {
                            bottomRight = getDimensionPixelSize(R.styleable.RoundCornerContainer_bottomRightRadius, defaultRadius)
                        }
                    }
                }
                recycle()
            }
        }
    }

    override fun drawChild(canvas: Canvas, child: View, drawingTime: Long): Boolean {
        canvas.clipPath(contentPath)
        return super.drawChild(canvas, child, drawingTime)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        // addRoundRect reads x and y radius pairs clockwise from the top left, so bottomRight
        // comes before bottomLeft here, unlike the order of setRadii's arguments.
        val radius = floatArrayOf(
            topLeft.toFloat(), topLeft.toFloat(),
            topRight.toFloat(), topRight.toFloat(),
            bottomRight.toFloat(), bottomRight.toFloat(),
            bottomLeft.toFloat(), bottomLeft.toFloat()
        )

        contentPath.reset()
        contentPath.addRoundRect(
            RectF(0f, 0f, w.toFloat(), h.toFloat()),
            radius,
            Path.Direction.CW
        )
        contentPath.close()
    }

    /**
     * If called before the first layout, width and height are 0, so the path is built for a zero
     * size until the real size arrives through onSizeChanged.
     */
    fun setRadii(topLeft: Int, topRight: Int, bottomLeft: Int, bottomRight: Int) {
        this.topLeft = topLeft
        this.topRight = topRight
        this.bottomLeft = bottomLeft
        this.bottomRight = bottomRight
        // The outline is rebuilt at the current size and redrawn, as a layout that keeps the size
        // does not call onSizeChanged.
        onSizeChanged(width, height, width, height)
        invalidate()
        requestLayout()
    }
}

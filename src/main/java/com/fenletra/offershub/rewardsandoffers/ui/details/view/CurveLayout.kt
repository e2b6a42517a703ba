/*
 * Masks this FrameLayout's drawn children so only the area below a downward quadratic curve along
 * the top edge stays visible. onLayout rebuilds the mask paths from the curve_height attribute
 * when the bounds change. dispatchDraw then paints a mask over the children with a Porter-Duff
 * mode: newer versions erase the rectangle minus the curve region, and older ones keep only the
 * curve region.
 */
package com.fenletra.offershub.rewardsandoffers.ui.details.view

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PorterDuff.Mode
import android.graphics.PorterDuffXfermode
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.util.AttributeSet
import android.widget.FrameLayout
import com.fenletra.offershub.shoppinghub.ui.ShoppingHubResources

class CurveLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyle, defStyleAttr) {

    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        isAntiAlias = true
        color = Color.BLUE
        style = Paint.Style.FILL
        strokeWidth = 1f
    }
    /**
     * DST_OUT clears existing pixels wherever the painted path covers them, so drawing the area
     * above the curve erases it.
     */
    private var pdMode: PorterDuffXfermode = PorterDuffXfermode(Mode.DST_OUT)
    private val rectView = Path()
    private lateinit var clipPath: Path
    private var curveHeight = 0

    init {
        paint.xfermode = pdMode
        setWillNotDraw(false)
        // Up to O_MR1 the curve path itself is drawn with DST_IN; later versions cut it out of the full rect.
        if (SDK_INT <= Build.VERSION_CODES.O_MR1) {
            paint.xfermode = PorterDuffXfermode(Mode.DST_IN)
            setLayerType(LAYER_TYPE_SOFTWARE, paint)
        } else {
            paint.xfermode = pdMode
            setLayerType(LAYER_TYPE_SOFTWARE, null)
        }

        if (attrs != null) {
            val a: TypedArray =
                context.obtainStyledAttributes(attrs, ShoppingHubResources.styleable.CurveLayout)
            // Falls back to 0 when the attribute is absent, which gives a flat top edge.
            curveHeight = a.getDimensionPixelSize(
                ShoppingHubResources.styleable.CurveLayout_curve_height,
                curveHeight
            )
            a.recycle()
        }
    }

    private fun calculateLayout() {
        rectView.reset()
        rectView.addRect(
            0f, 0f, width * 1f, height * 1f,
            Path.Direction.CW
        )
        if (width > 0 && height > 0) {
            // clipPath is assigned only here, and only for positive sizes. dispatchDraw on older
            // versions reads it.
            clipPath = createClipPath(width * 1f, height * 1f)
            if (SDK_INT > Build.VERSION_CODES.O_MR1)
                rectView.op(clipPath, Path.Op.DIFFERENCE)
        }
    }

    // Area below a quadratic curve whose lowest point sits curveHeight below the top edge.
    private fun createClipPath(
        width: Float,
        height: Float
    ): Path {
        val path = Path()
        // The control point sits at twice the depth because a quadratic curve reaches half its
        // control offset at the midpoint. For example, curveHeight 20 gives control y 40 and a
        // lowest point at y 20.
        val offset = curveHeight * 2
        path.moveTo(0f, height)
        path.lineTo(0f, 0f)
        path.quadTo(width / 2, offset * 1f, width, 0f)
        path.lineTo(width, height)
        path.close()
        return path
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Children are drawn first so the mask composites onto their pixels.
        super.dispatchDraw(canvas)
        if (SDK_INT <= Build.VERSION_CODES.O_MR1) {
            canvas.drawPath(clipPath, paint)
        } else {
            canvas.drawPath(rectView, paint)
        }
        if (SDK_INT <= Build.VERSION_CODES.O_MR1) {
            setLayerType(LAYER_TYPE_HARDWARE, null)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The paths depend only on size, so they are rebuilt only when the bounds change.
        if (changed) {
            calculateLayout()
        }
    }
}

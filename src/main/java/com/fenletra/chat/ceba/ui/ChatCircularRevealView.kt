package com.fenletra.chat.ceba.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.fenletra.netbank.ui.ceba.R

/**
 * View that renders a circular color that is used for a circular reveal.
 */
class ChatCircularRevealView : View {
    /**
     * Fill paint is configured based on the [R.color.chat_transparent_background] color.
     */
    private val paint = Paint()

    /**
     * Default radius for the reveal is set to zero and must be set by the caller.
     */
    private var radius = 0f

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * The init block runs inside every constructor after super, so the paint is configured however
     * the view is inflated.
     */
    init {
        this.initialise()
    }

    /**
     * Set the fill [Paint] color and style.
     */
    private fun initialise() {
        paint.color = ContextCompat.getColor(context, R.color.chat_transparent_background)
        paint.style = Paint.Style.FILL
    }

    /**
     * The view content is drawn as a bottom-centred circle with the current radius.
     */
    override fun onDraw(canvas: Canvas) {
        // The centre is (width / 2, height): for width 1080 and height 600 that is (540, 600).
        // Only the upper half of the circle is visible, and a radius of 0 draws nothing.
        super.onDraw(canvas)
        // Draw a circle from the bottom center
        canvas.drawCircle((width shr 1).toFloat(), height.toFloat(), radius, paint)
    }

    /**
     * Triggers redraw and recalculation of the circle reveal.
     */
    fun setRadius(radius: Float) {
        this.radius = radius
        // postInvalidate allows the radius to be updated from a non-UI thread, for example from an
        // animator callback.
        postInvalidate()
    }
}

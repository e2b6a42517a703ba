/*
 * Shows a full-size dimming overlay with a transparent hole, either a circle or a rounded
 * rectangle, around an anchor point, and optionally a tooltip bubble with a pointer triangle, a
 * text child and a close button. Callers set anchor, radius or spotlightRect and the position,
 * then call addContent. onLayout computes toolTipRect, which onDraw and the tap handler both read.
 * Taps, the close button and the back key all lead to dismiss, which fades the view out and then
 * calls onDismiss.
 */
package com.fenletra.potentialhoneycomb.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.core.view.setPadding
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.button.round.ButtonRoundTransparentAlt
import com.fenletra.honeycomb.textstyle.Text16EmphasisAltLeft
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * A ViewGroup whose two children are told apart only by their tags; the JvmOverloads constructor
 * also allows XML inflation.
 */
class SpotlightToolTip @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewGroup(context, attrs) {

    companion object {
        /**
         * onMeasure and onLayout switch on these tags, so a child without one of them is never
         * measured or placed.
         */
        private const val CONTENT_TAG = "content"
        private const val CLOSE_TAG = "close"
    }

    // region Enums
    enum class ToolTipPosition {
        /**
         * Besides choosing the side of the spotlight, this picks which edge of toolTipRect the
         * pointer triangle grows from.
         */
        TOP, BOTTOM
    }

    enum class SpotlightStyle {
        CIRCLE, RECTANGLE
    }

    // endregion

    // region private props
    private val backgroundPaint = Paint().apply { color = Color.parseColor("#CC000000") }
    /**
     * The CLEAR mode erases the dim background drawn just before it in onDraw, which exposes the
     * content behind the overlay through the hole.
     */
    private val lightPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }
    /**
     * The bubble and the tip share this paint, so the triangle blends into the rectangle with no
     * seam.
     */
    private val toolTipPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.getColor(R.color.backgroundHighlight)
        style = Paint.Style.FILL_AND_STROKE
    }
    /**
     * This path is reused on every draw and reset at the start of drawTip.
     */
    private val tipPath = Path()

    // Dimensions
    private val toolTipMarginToSpotlight = getDimenSize(R.dimen.spacing2_5x)
    private val toolTipHorizontalMargin = getDimenSize(R.dimen.spacing2x)
    private val toolTipCornerRadius = getDimenSize(R.dimen.spacing1x)
    private val contentVerticalMargin = getDimenSize(R.dimen.spacing3x)
    private val contentStartMargin = getDimenSize(R.dimen.spacing3x)
    private val contentEndMargin = getDimenSize(R.dimen.spacing6x)
    private val closeBtnSize = getDimenSize(R.dimen.sizing24)
    private val closeBtnEndMargin = getDimenSize(R.dimen.spacing3x)
    private val closeBtnTopMargin = getDimenSize(R.dimen.spacing3x)
    private val closeBtnPadding = getDimenSize(R.dimen.spacing0_5x)
    private val tipHeight = getDimenSize(R.dimen.spacing1_5x)

    // ToolTip
    private val toolTipRect = RectF()
    //endregion

    // region public props
    var anchor: PointF = PointF(0f, 0f)

    /**
     * radius is used only for CIRCLE: for drawing, for the tap hit test and for the tooltip's
     * offset from the anchor.
     */
    var radius = 0f
    /**
     * Only the first addContent call sets this. It gates setToolTipRect and all tooltip drawing.
     */
    private var hasToolTip = false

    /**
     * When non-null, this replaces anchor.x as the x of the pointer's apex.
     */
    var customTipXPosition: Float? = null

    var toolTipPosition: ToolTipPosition = ToolTipPosition.BOTTOM

    /**
     * When false, outside taps do nothing; the close button and back key still dismiss.
     */
    var allowDismissOnTouchOutside = true

    var spotlightStyle: SpotlightStyle = SpotlightStyle.CIRCLE

    val spotlightRect = Rect()
    private val spotlightRectCornerRadius = getDimenSize(R.dimen.spacing0_5x)

    /**
     * Each set shrinks the current bounds by the value on both sides and does not undo the
     * previous value. For example, left 100 and right 300 become 110 and 290 after setting 10.
     * Setting 10 again gives 120 and 280, so set the bounds first.
     */
    var spotlightRectHorizontalMargin: Int = 0
        set(value) {
            field = value
            spotlightRect.set(
                spotlightRect.left + field,
                spotlightRect.top,
                spotlightRect.right - field,
                spotlightRect.bottom
            )
        }

    /**
     * Works like the horizontal margin: each set moves top down and bottom up by the value, on top
     * of any earlier margin.
     */
    var spotlightRectVerticalMargin: Int = 0
        set(value) {
            field = value
            spotlightRect.set(
                spotlightRect.left,
                spotlightRect.top + field,
                spotlightRect.right,
                spotlightRect.bottom - field
            )
        }

    /**
     * In a highlight tap this runs right after the fade starts, so it fires before onDismiss,
     * which waits for the animation to end.
     */
    var onHighlightClick: (() -> Unit)? = null
    var onDismiss: (() -> Unit)? = null
    /**
     * This skips both the dim and the hole; the tooltip is still drawn.
     */
    var hideSpotlight = false
    // endregion

    // Events
    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Returning true for the down event keeps the rest of the gesture coming, so onSingleTapUp
        // can fire.
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            // A tap anywhere on the bubble dismisses, whatever allowDismissOnTouchOutside holds.
            if (toolTipRect.contains(e.x, e.y)) {
                dismiss()
            } else {
                val tappedTarget = PointF(e.x, e.y)
                // The hit test follows spotlightStyle: distance to anchor against radius for
                // CIRCLE, spotlightRect for RECTANGLE. Taps on the highlight dismiss only when a click
                // handler is set; otherwise they fall through to allowDismissOnTouchOutside.
                val inSpotlight = when (spotlightStyle) {
                    SpotlightStyle.CIRCLE -> isPointInSpotlight(anchor, tappedTarget)
                    SpotlightStyle.RECTANGLE -> spotlightRect.contains(e.x.toInt(), e.y.toInt())
                }
                if (inSpotlight && onHighlightClick != null) {
                    dismiss()
                    onHighlightClick?.let { it() }
                } else if (allowDismissOnTouchOutside) {
                    dismiss()
                }
            }
            // The click is reported for accessibility, and the event is always consumed.
            performClick()
            return true
        }
    })

    init {
        // The hardware layer gives the view its own buffer, which holds the pixels that the CLEAR
        // paint erases.
        setLayerType(View.LAYER_TYPE_HARDWARE, null)
        // ViewGroup skips onDraw by default, and this turns it back on.
        setWillNotDraw(false)
        addCloseButton()
        // The view starts invisible so that onAttachedToWindow can fade it in.
        alpha = 0f
    }

    fun addContent(content: CharSequence, accessibilityContent: CharSequence? = null) {
        val existingContent = findViewWithTag<Text16EmphasisAltLeft>(CONTENT_TAG)
        // The first call creates the text child and enables the tooltip. Later calls only replace
        // the text, so accessibilityContent is ignored then.
        if (existingContent == null) {
            hasToolTip = true
            // Create new content view
            addView(
                Text16EmphasisAltLeft(context).apply {
                    text = content
                    tag = CONTENT_TAG
                    if (accessibilityContent != null) {
                        contentDescription = accessibilityContent
                    }
                }
            )
        } else {
            existingContent.text = content
        }
    }

    /**
     * Create a child view for [SpotlightToolTip]
     * Should be called from inside 'init'
     */
    private fun addCloseButton() {
        addView(
            ButtonRoundTransparentAlt(context).apply {
                layoutParams = ViewGroup.LayoutParams(closeBtnSize.toInt(), closeBtnSize.toInt())
                setImageResource(R.drawable.icon_control_close24)
                imageTintList = ColorStateList.valueOf(context.getColor(R.color.iconNavigationAlt))
                tag = CLOSE_TAG
                setPadding(closeBtnPadding.toInt())
                contentDescription = context.getString(R.string.honeycomb_cta_close)
                setOnClickListener { dismiss() }
            }
        )
    }

    // Lifecycle functions
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Disable 'Talk Back' talking background views in an 'Accessibility' window state
        updateImportantForAccessibility(isShown = true)

        // Ensure focus is switched propertly for 'Talk Back'
        isFocusableInTouchMode = true
        // Holding focus also sends key events to onKeyUp, which is how the back key dismisses.
        requestFocus()
        // Animate in overlay
        animate().alpha(1f).start()
    }

    override fun onDetachedFromWindow() {
        // Dropping the callbacks stops the detached view from holding on to caller code.
        onDismiss = null
        onHighlightClick = null
        super.onDetachedFromWindow()
    }

    // Touch event functions
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        // Back and soft-left both dismiss and consume the event; any other key goes to the default
        // handling.
        return if (keyCode == KeyEvent.KEYCODE_BACK || keyCode == KeyEvent.KEYCODE_SOFT_LEFT) {
            dismiss()
            true
        } else {
            super.onKeyUp(keyCode, event)
        }
    }

    // Measure
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The view takes the parent's size whatever the spec mode is, so it is meant to fill its
        // parent.
        setMeasuredDimension(
            MeasureSpec.getSize(widthMeasureSpec),
            MeasureSpec.getSize(heightMeasureSpec)
        )
        children.forEach { child ->
            when (child.tag) {
                CONTENT_TAG -> {
                    // The text width is fixed to the bubble's inner width. With a width of 1000
                    // and margins of 32, 48 and 96, it is 1000 - 64 - 48 - 96 = 792. The larger
                    // end margin leaves room for the close button.
                    val maxWidth = (measuredWidth - 2 * toolTipHorizontalMargin - contentStartMargin - contentEndMargin).toInt()
                    val maxHeight = measuredHeight
                    child.measure(
                        MeasureSpec.makeMeasureSpec(maxWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
                    )
                }

                CLOSE_TAG -> {
                    child.measure(
                        MeasureSpec.makeMeasureSpec(closeBtnSize.toInt(), MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(closeBtnSize.toInt(), MeasureSpec.EXACTLY)
                    )
                }
            }
        }
    }

    // Layout
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Children are positioned on every layout pass, so a requested layout after changes to
        // content, anchor or position moves the tooltip.
        run {
            // The rect must be set before the children are placed, because both are positioned
            // relative to it; it uses the content height from onMeasure.
            setToolTipRect()

            children.forEach { child ->
                when (child.tag) {
                    CONTENT_TAG -> {
                        val contentLeft = (toolTipRect.left + contentStartMargin).toInt()
                        val contentTop = (toolTipRect.top + contentVerticalMargin).toInt()
                        val contentRight = contentLeft + child.measuredWidth
                        val contentBottom = contentTop + child.measuredHeight
                        child.layout(contentLeft, contentTop, contentRight, contentBottom)
                    }

                    CLOSE_TAG -> {
                        // The close button is right-aligned inside the bubble, and its top offset
                        // is separate from the content's.
                        val closeBtnLeft = (toolTipRect.right - closeBtnEndMargin - child.measuredWidth).toInt()
                        val closeBtnTop = (toolTipRect.top + closeBtnTopMargin).toInt()
                        val closeBtnRight = closeBtnLeft + child.measuredWidth
                        val closeBtnBottom = closeBtnTop + child.measuredHeight
                        child.layout(closeBtnLeft, closeBtnTop, closeBtnRight, closeBtnBottom)
                    }
                }
            }
        }
    }

    private fun setToolTipRect() {
        // Without content the rect keeps its old, empty value.
        if (!hasToolTip) return
        var top = 0f
        var bottom = 0f
        // When hasToolTip is true the content child exists, so this lookup finds it.
        val contentView = findViewWithTag<View>(CONTENT_TAG)
        when (toolTipPosition) {
            // For a CIRCLE with anchor.y 500, radius 80 and margin 40, bottom is 380. With content
            // 100 tall and a vertical margin of 48, top is 380 - 100 - 96 = 184.
            ToolTipPosition.TOP -> {
                val topPosition = when (spotlightStyle) {
                    SpotlightStyle.CIRCLE -> anchor.y - radius
                    // For RECTANGLE, anchor.y is treated as the vertical centre of spotlightRect.
                    SpotlightStyle.RECTANGLE -> anchor.y - spotlightRect.height() / 2
                }
                bottom = topPosition - toolTipMarginToSpotlight
                top = bottom - contentView.measuredHeight - 2 * contentVerticalMargin
            }

            ToolTipPosition.BOTTOM -> {
                val bottomPosition = when (spotlightStyle) {
                    SpotlightStyle.CIRCLE -> anchor.y + radius
                    SpotlightStyle.RECTANGLE -> anchor.y + spotlightRect.height() / 2
                }
                top = bottomPosition + toolTipMarginToSpotlight
                bottom = contentView.measuredHeight + top + 2 * contentVerticalMargin
            }
        }

        // The bounds are truncated to whole pixels and span the width minus the horizontal margin
        // on each side.
        toolTipRect.set(
            Rect(
                toolTipHorizontalMargin.toInt(),
                top.toInt(),
                width - toolTipHorizontalMargin.toInt(),
                bottom.toInt()
            )
        )
    }

    // Draw
    override fun onDraw(canvas: Canvas) {
        // The whole layer is cleared first, so nothing from the last frame remains, even when
        // hideSpotlight skips the dim.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
        if (!hideSpotlight) {
            // Draw background and highlight
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), backgroundPaint)
            when (spotlightStyle) {
                SpotlightStyle.CIRCLE -> {
                    // Draw the highlight by 'cutting through' the view
                    canvas.drawCircle(anchor.x, anchor.y, radius, lightPaint)
                }
                SpotlightStyle.RECTANGLE -> {
                    // Draw the highlight by 'cutting through' the view with round rect tool
                    // Initialise a rect copy
                    val roundedSpotlightRect = RectF(spotlightRect)
                    canvas.drawRoundRect(
                        roundedSpotlightRect,
                        spotlightRectCornerRadius,
                        spotlightRectCornerRadius,
                        lightPaint
                    )
                }
            }
        }
        // The tip is drawn before the rect so that the rect covers the base of the triangle.
        if (hasToolTip) {
            // Draw tooltip
            drawTip(canvas)
            canvas.drawRoundRect(toolTipRect, toolTipCornerRadius, toolTipCornerRadius, toolTipPaint)
        }
    }

    /**
     * Draws a triangle with a base of 2 * tipHeight centred on pointX and its apex tipHeight
     * beyond the edge facing the spotlight. For BOTTOM, with pointX 200, tipHeight 24 and top 300,
     * the points are (176,300), (200,276) and (224,300).
     */
    private fun drawTip(canvas: Canvas) {
        tipPath.reset()
        val pointX = customTipXPosition ?: anchor.x
        val startX = pointX - tipHeight
        val startY = when (toolTipPosition) {
            ToolTipPosition.TOP -> toolTipRect.bottom
            ToolTipPosition.BOTTOM -> toolTipRect.top
        }
        tipPath.moveTo(startX, startY)
        val pointY = when (toolTipPosition) {
            ToolTipPosition.TOP -> toolTipRect.bottom + tipHeight
            ToolTipPosition.BOTTOM -> toolTipRect.top - tipHeight
        }
        tipPath.lineTo(pointX, pointY)
        val endX = pointX + tipHeight
        val endY = when (toolTipPosition) {
            ToolTipPosition.TOP -> toolTipRect.bottom
            ToolTipPosition.BOTTOM -> toolTipRect.top
        }
        tipPath.lineTo(endX, endY)
        tipPath.close()

        canvas.drawPath(tipPath, toolTipPaint)
    }

    // Utilities
    private fun getDimenSize(id: Int) = context.resources.getDimension(id)

    /**
     * Casts parent to ViewGroup, so the view must sit in one. On show, every sibling hides itself
     * and its children from accessibility; on dismiss, they are all set back to AUTO.
     */
    private fun updateImportantForAccessibility(isShown: Boolean) {
        // Disable 'Talk Back' talking background views in an 'Accessibility' window state
        val parentLayout = parent as ViewGroup
        val parentLayoutChildrenCount = parentLayout.childCount
        for (i in 0 until parentLayoutChildrenCount) {
            val child = parentLayout.getChildAt(i)

            if (child != this) {
                if (isShown) {
                    child.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)
                } else {
                    child.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_AUTO)
                }
            }
        }
    }

    /**
     * dismiss does not remove the view: it fades to alpha 0 and then calls onDismiss.
     */
    private fun dismiss() {
        clearFocus() // Clear focus so talk back is properly handled
        updateImportantForAccessibility(isShown = false)

        animate().alpha(0f).withEndAction {
            onDismiss?.invoke()
        }.start()
    }

    /**
     * The edge counts as inside. With centre (100,100) and touch (160,180), the distance is 100,
     * so a radius of 100 is a hit.
     */
    private fun isPointInSpotlight(center: PointF, touch: PointF): Boolean {
        // Calculate the distance between the center of the circle and the touch point
        val distance = sqrt((center.x - touch.x).pow(2) + (center.y - touch.y).pow(2))

        // Check if the distance is less than or equal to the radius of the circle
        return distance <= radius
    }
}

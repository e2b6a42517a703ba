/*
 * Builds a vertical stack of text views with a placeholder background, one per requested line,
 * sized to look like lines of text in a chosen style. The line count and style come from the
 * PlaceholderText attributes at inflation or from the setters. Each change calls
 * updatePlaceholderLines, which discards all children and rebuilds them. With no attributes, or
 * with neither attribute set, no lines exist until a setter runs.
 */
package com.fenletra.honeycomb.placeholder

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.core.widget.TextViewCompat
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.base.BaseCustomLinearLayout
import com.fenletra.honeycomb.extensions.screenWidth
import com.fenletra.honeycomb.textstyle.Text16Left

/**
 * Text placeholder
 */
class PlaceholderText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseCustomLinearLayout(context, attrs, defStyle) {

    /**
     * Attribute integers select an entry by ordinal, so the declared order is what the XML values
     * map to.
     */
    enum class PlaceholderStyle(@StyleRes val style: Int) {
        TEXT12(R.style.BaseText12Emphasis),
        TEXT14(R.style.BaseText14),
        TEXT14_EMPHASIS(R.style.BaseText14Emphasis),
        TEXT16(R.style.BaseText16),
        TEXT16_EMPHASIS(R.style.BaseText16Emphasis),
        TEXT20(R.style.BaseText20),
        TEXT20_EMPHASIS(R.style.BaseText20Emphasis),
        TEXT24(R.style.BaseText24),
        TEXT24_EMPHASIS(R.style.BaseText24Emphasis),
        TEXT32(R.style.BaseText32),
        TEXT32_EMPHASIS(R.style.BaseText32Emphasis)
    }

    private var textStyle: PlaceholderStyle = PlaceholderStyle.TEXT16

    private var placeholderLines: Int = 1

    init {
        orientation = VERTICAL

        if (attrs != null) {
            val typedArray =
                context.obtainStyledAttributes(attrs, R.styleable.PlaceholderText)

            (0 until typedArray.indexCount).forEach {
                val attr = typedArray.getIndex(it)

                when (attr) {
                    R.styleable.PlaceholderText_placeholderLines -> {
                        // Each setter rebuilds the lines, and this one uses whatever style is
                        // current, so a later style attribute rebuilds them again.
                        setPlaceholderLines(typedArray.getInt(attr, 1))
                    }

                    R.styleable.PlaceholderText_placeholderStyle -> {
                        setTextStyle(getStyleFromValue(typedArray.getInteger(attr, 0)))
                    }
                }
            }

            typedArray.recycle()
        }
    }

    /**
     * Get the placeholder lines
     */
    fun getPlaceholderLines(): Int {
        return placeholderLines
    }

    /**
     * Get the text style of the placeholder
     */
    fun getTextStyle(): PlaceholderStyle {
        return textStyle
    }

    /**
     * Set the placeholder lines
     */
    fun setPlaceholderLines(value: Int) {
        // Negative counts become zero: -3 gives 0 and leaves the layout empty.
        placeholderLines = value.coerceAtLeast(0)
        updatePlaceholderLines()
    }

    /**
     * Set the text style of the placeholder
     */
    fun setTextStyle(value: PlaceholderStyle) {
        // Skips the rebuild when the style is unchanged and the lines are already built.
        if (textStyle == value && childCount > 0) return
        textStyle = value
        updatePlaceholderLines()
    }

    /**
     * Creates and add a text view to the container
     */
    private fun createAndAddTextView(): TextView {
        // addView comes first because it gives the child LinearLayout layout parameters, which the
        // callers cast in order to set margins.
        val view = Text16Left(context).also {
            addView(it)
            TextViewCompat.setTextAppearance(
                it, textStyle.style
            )
            it.setBackgroundResource(R.drawable.background_placeholder_default)
        }
        return view
    }

    /**
     * Returns the text style base on the attribute value
     */
    private fun getStyleFromValue(integer: Int): PlaceholderStyle =
        PlaceholderStyle.values().firstOrNull {
            // For example, 2 gives TEXT14_EMPHASIS, while 11 or -1 match nothing and fall back to
            // TEXT16.
            it.ordinal == integer
        } ?: PlaceholderStyle.TEXT16

    /**
     * Updates the placeholder lines based on the given attributes
     */
    private fun updatePlaceholderLines() {
        // Removing the children first makes every call a full rebuild, and with zero lines nothing
        // is left.
        removeAllViews()
        val buffer = resources.getDimension(R.dimen.placeholders_text_line_buffer).toInt()

        if (placeholderLines == 0) return

        val firstTextView = createAndAddTextView()
        // Measures the first line in the current style at its natural height, at most the screen
        // width wide.
        firstTextView.measure(
            MeasureSpec.makeMeasureSpec(context.screenWidth, MeasureSpec.AT_MOST),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )

        val measuredHeight = firstTextView.measuredHeight

        // The bar is shrunk by the buffer on each side and the margins add it back, so the first
        // slot is exactly measuredHeight: 24 with a buffer of 4 gives a 16 bar with 4 above and 4
        // below.
        firstTextView.height = measuredHeight - (2 * buffer)
        (firstTextView.layoutParams as? LinearLayout.LayoutParams)?.setMargins(
            0, buffer, 0, buffer
        )

        if (placeholderLines == 1) return

        // Each further slot then spans lineHeight: a lineHeight of 22 gives 22-24+4=2, and
        // 2+16+4=22.
        val topMargin = firstTextView.lineHeight - measuredHeight + buffer

        // Adds placeholderLines - 1 lines, for example 2 more when 3 are requested.
        for (i in 0 until placeholderLines - 1) {
            val textView = createAndAddTextView()
            (textView.layoutParams as? LinearLayout.LayoutParams)?.setMargins(
                0, topMargin, 0, buffer
            )
            textView.height = measuredHeight - (2 * buffer)
        }

    }
}

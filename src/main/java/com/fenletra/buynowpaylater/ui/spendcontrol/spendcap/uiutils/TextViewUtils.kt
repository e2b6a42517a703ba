package com.fenletra.buynowpaylater.ui.spendcontrol.spendcap.uiutils

import android.content.Context
import android.graphics.Paint
import android.text.SpannableString
import android.text.style.ImageSpan
import androidx.core.content.ContextCompat

/**
 * Fraction of the font's line height used for the tooltip icon, so it sits slightly smaller than
 * the text.
 */
private const val TOOLTIP_SCALE_FACTOR = 0.7

internal object TextViewUtils {
    /**
     * Find all occurrences of the target text in the source text and return the list of start indices for these occurrences.
     * @param sourceText : CharSequence (the text to search in)
     * @param target : String (the text to search for)
     * @param ignoreCase: Boolean (whether to ignore case?)
     * @return List<Int> (the list of start indices for the occurrences)
     */
    private fun findMultipleOccurrencesOfTheTarget(sourceText: CharSequence, target: String, ignoreCase: Boolean = true): List<Int> {
        var startIndex = 0
        val indexList = mutableListOf<Int>()
        var index = 0
        // Each search begins just past the previous match, so overlapping matches are not
        // reported; "aaa" searched for "aa" yields only [0].
        while (index!= -1){
            index = sourceText.indexOf(target, startIndex, ignoreCase)
            if (index != -1) indexList.add(index)
            startIndex = index + target.length
        }
        return indexList
    }

    /**
     * Scale the tooltip icon based on the text size.
     * @param textSize: Float (the text size)
     * @return TooltipIconDimensions (the left, top, right, bottom values)
     */
    private fun resizeTooltipBasedOnTextSize(textSize : Float) : TooltipIconDimensions{
        val fontMetrics = Paint().apply { this.textSize = textSize }.fontMetrics
        // Ascent is negative (above the baseline) and bottom is positive, so the scaled bounds
        // straddle the baseline.
        val (ascent, bottom) = fontMetrics.ascent to fontMetrics.bottom
        // Example: ascent -28 and bottom 8 give top -19, right 25 and bottom 5. toInt truncates
        // toward zero, and width equals height, so the icon is square.
        return TooltipIconDimensions(
            left = 0,
            top = (ascent * TOOLTIP_SCALE_FACTOR).toInt(),
            right = ((bottom - ascent) * TOOLTIP_SCALE_FACTOR).toInt(),
            bottom = (bottom * TOOLTIP_SCALE_FACTOR).toInt()
        )
    }

    /**
     * Add an image to the end of the passed in string.
     * @param context: Context (the context of the application)
     * @param text: String (the text to add the image to)
     * @param textSize: Float (the text size)
     * @param resourceId: Int (the resource id of the image)
     * @return SpannableString (the spannable string with the image added)
     */
    fun addImageToEndOfString(context: Context, text: String, textSize : Float, resourceId: Int): SpannableString {
        // If the drawable cannot be loaded, the padded text is still returned without an image.
        val spannableTextWithImage = SpannableString("$text   ")  // Trailing spaces leave room for the image
        val drawable = ContextCompat.getDrawable(context, resourceId)
        val (left, top, right, bottom) = resizeTooltipBasedOnTextSize(textSize)

        drawable?.apply {
            setBounds(left, top, right, bottom)
        }

        drawable?.let {
            val imageSpan = ImageSpan(it, ImageSpan.ALIGN_BASELINE)
            spannableTextWithImage.setSpan(
                imageSpan,
                text.length + 1,
                text.length + 2,
                SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE    // the space between the text and the image
            )
        }

        return spannableTextWithImage
    }

    /**
     * Replace the target text with the drawable.
     * @param context: Context (the context of the application)
     * @param sourceText: CharSequence (the text to search in)
     * @param targetText : String (the text to replace)
     * @param resourceId: Int (the resource id of the image)
     * @param ignoreCase: Boolean (whether to ignore case?)
     * @return SpannableString (the spannable string with the target text replaced by the drawable)
     */
    fun replaceTargetTextWithDrawable(context: Context, sourceText: CharSequence, targetText: String, resourceId: Int, ignoreCase: Boolean = true) : SpannableString {
        val indexList = findMultipleOccurrencesOfTheTarget(sourceText, targetText, ignoreCase)
        val spannableString = if (indexList.isNotEmpty()) {
            // An existing SpannableString is changed in place and returned, so the caller's
            // instance gains the spans and keeps its earlier spans.
            val spannableTextWithImage = if (sourceText is SpannableString) sourceText else SpannableString(sourceText)
            for (index in indexList) {
                // Each occurrence gets its own span, because setting an already attached span
                // object again moves it instead of adding a copy.
                val imageSpan = ImageSpan(context, resourceId, ImageSpan.ALIGN_BASELINE)
                spannableTextWithImage.setSpan(
                    imageSpan,
                    index,
                    index + targetText.length,
                    SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            spannableTextWithImage
        } else {
            // The return type stays SpannableString even when nothing matches.
            if (sourceText is SpannableString) sourceText else SpannableString(sourceText)
        }
        return spannableString
    }
}

/*
 * Picks a color from a bitmap's dominant color and swaps in a fallback color resource when that
 * color reads as yellow. getColorFromImage runs detection on Dispatchers.Default, with
 * textLightStatic as the detector's default color, and uses the fallback on any exception.
 * isTooYellow then tests the result by its red, green and blue bytes.
 */
package com.fenletra.offershub.rewardsandoffers.ui.base.view.util

import android.content.Context
import android.graphics.Bitmap
import androidx.core.content.ContextCompat
import com.fenletra.honeycomb.colordetector.AspectRatio
import com.fenletra.honeycomb.colordetector.getDominantColor
import com.fenletra.offershub.shoppinghub.ui.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber
import kotlin.math.abs
import com.fenletra.honeycomb.R as HoneycombR

object Util {

    val aspectRatio = AspectRatio.AAA_STANDARD

    val fallbackDominantColor = R.color.fallbackDominantColor

    /**
     * Counts as yellow when red and green both exceed 180, or when red and green are within 50 of
     * each other and blue is under 45% of each; e.g. r=150, g=140, b=50 passes, since 50 < 67.5
     * and 50 < 63.
     */
    private fun isTooYellow(color: Int): Boolean {
        val r = (color shr RED_COMPONENT) and COMPONENT_RANGE_MAX
        val g = (color shr GREEN_COMPONENT) and COMPONENT_RANGE_MAX
        val b = color and COMPONENT_RANGE_MAX
        return (r > COMPONENT_VALUE && g > COMPONENT_VALUE) ||
            (abs(r - g) <= DIFFERENTIAL_FACTOR &&
                b < r * TOLERANCE &&
                b < g * TOLERANCE)
    }

    suspend fun getColorFromImage(bitmap: Bitmap, context: Context, aspectRatio: AspectRatio): Int {
        val dominantColor = withContext(Dispatchers.Default) {
            try {
                bitmap.getDominantColor(
                    ContextCompat.getColor(context, HoneycombR.color.textLightStatic),
                    aspectRatio
                )
            } catch (e: Exception) {
                // After a failure the fallback color is used, and it still goes through the yellow
                // check below.
                Timber.e("Error retrieving getDominantColor, ${e.message}")
                ContextCompat.getColor(context, fallbackDominantColor)
            }
        }
        //Change to fallback if yellow
        return if (isTooYellow(dominantColor)) {
            ContextCompat.getColor(context, fallbackDominantColor)
        } else {
            dominantColor
        }
    }
}

private const val RED_COMPONENT = 16
private const val GREEN_COMPONENT = 8
private const val BLUE_COMPONENT = 0
private const val COMPONENT_RANGE_MAX = 0xFF
private const val COMPONENT_VALUE = 180
private const val DIFFERENTIAL_FACTOR = 50
private const val TOLERANCE = 0.45

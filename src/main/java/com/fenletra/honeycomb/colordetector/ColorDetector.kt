package com.fenletra.honeycomb.colordetector

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable

import androidx.core.graphics.ColorUtils

/**
 * The image is resampled to 512 x 512 before counting, so at most 262,144 pixels are examined
 * whatever the source size.
 */
private const val SCALED_SIZE: Int = 512
/**
 * Saturation, lightness and the lightness step below are HSL fractions in the range 0 to 1.
 */
private const val SATURATION_TOLERANCE: Double = 0.1
private const val WHITE_TOLERANCE: Float = 0.85f
private const val BLACK_TOLERANCE: Float = 0.15f
private const val AA_VALUE: Double = 4.5
private const val AAA_VALUE: Double = 7.0
private const val LIGHTEN_FACTOR = 0.025f

/**
 *  Public Bitmap extension function to derive the dominant color from an image's Bitmap.
 *  The lightness of the dominant color is adjusted until it contrasts with the foreground
 *  color by at least the requested ratio.
 *  This provides the flexibility to set different contrast values.
 *
 *  @param textColor non-modifiable ARGB integer by which the contrast ratio will be measured and
 *  the dominant (background) color will be lightened appropriately
 *  @param aspectRatio which [AspectRatio] is manually set by the developer to denote
 *  a higher ratio of foreground / background color contrast
 */
fun Bitmap.getDominantColor(textColor: Int, aspectRatio: AspectRatio): Int {
    // Both extensions reduce the image to one color first, then adjust only its lightness, keeping
    // hue and saturation.
    val mostCommonColor = getMostCommonColor(this)
    return getConvertedColor(mostCommonColor, textColor, aspectRatio)
}

/**
 *  Public Bitmap extension function to derive the dominant color from an image's BitmapDrawable.
 *  The lightness of the dominant color is adjusted until it contrasts with the foreground
 *  color by at least the requested ratio.
 *  This provides the flexibility to set different contrast values.
 *
 *  @param textColor non-modifiable ARGB integer by which the contrast ratio will be measured and
 *  the dominant (background) color will be lightened appropriately
 *  @param aspectRatio which [AspectRatio] is manually set by the developer to denote
 *  a higher ratio of foreground / background color contrast
 */
fun BitmapDrawable.getDominantColor(textColor: Int, aspectRatio: AspectRatio): Int {
    val mostCommonColor = getMostCommonColor(this.bitmap)
    return getConvertedColor(mostCommonColor, textColor, aspectRatio)
}

/**
 *  Darkens the color for white text, otherwise lightens it, until the contrast ratio is reached.
 */
private fun getConvertedColor(
    hex: Int,
    foregroundColor: Int,
    aspectRatio: AspectRatio
): Int {
    // calculateContrast expects an opaque background; a translucent most common color passed here
    // may throw.
    var contrast: Double = ColorUtils.calculateContrast(foregroundColor, hex)
    val hsl = floatArrayOf(0f, 0f, 0f)

    ColorUtils.colorToHSL(hex, hsl)

    // Only exact Color.WHITE takes the darkening branch; any other foreground, including
    // near-white, is lightened.
    if (foregroundColor == Color.WHITE) {
        while (contrast < aspectRatio.ratio) {
            // Each step moves lightness by 0.025, so going from 0.5 to 0 takes at most 20 steps.
            hsl[2] -= LIGHTEN_FACTOR
            contrast = ColorUtils.calculateContrast(foregroundColor, ColorUtils.HSLToColor(hsl))
            if (contrast >= aspectRatio.ratio) {
                break
            }
        }
    } else {
        // Stop at full lightness, the ratio may not be reachable for every foreground color
        while (contrast < aspectRatio.ratio && hsl[2] < 1f) {
            hsl[2] += LIGHTEN_FACTOR
            contrast = ColorUtils.calculateContrast(foregroundColor, ColorUtils.HSLToColor(hsl))
            if (contrast >= aspectRatio.ratio) {
                break
            }
        }
    }
    val darkenedColor = ColorUtils.HSLToColor(hsl)
    return darkenedColor
}

/**
 *  Function to scale the image being sent to a square with each dimension SCALED_SIZE.
 *
 *  The function then goes through each of the pixels in the resized image and counts each
 *  non-grey color. If no such color is found, the top left pixel is returned.
 *
 *   @param image being the Bitmap which needs to be scaled and iterated through in order to
 *   detect the most common HEX
 *
 */
private fun getMostCommonColor(image: Bitmap): Int {
    val colorMap = HashMap<Int, Int>()
    // Filtering is off, so pixels are sampled rather than blended and keep their exact colors for
    // counting.
    val updatedBitmap = Bitmap.createScaledBitmap(image, SCALED_SIZE, SCALED_SIZE, false)
    for (i in 0 until updatedBitmap.width) {
        for (j in 0 until updatedBitmap.height) {
            val color = updatedBitmap.getPixel(i, j)
            if (!isGrey(color)) {
                // Colors are counted by exact ARGB value, so two pixels differing by one channel
                // unit count separately.
                colorMap[color] = (colorMap[color] ?: 0) + 1
            }
        }
    }

    // On a tie in counts, the first maximum in HashMap iteration order wins, which is not pixel
    // order.
    val entry = colorMap.entries.maxByOrNull { entry: Map.Entry<Int, Int> -> entry.value }
    // Falls back to the top-left pixel, even if grey, when every pixel was filtered out.
    return entry?.key ?: updatedBitmap.getPixel(0, 0)
}


/**
 * Function to identify if the color is grey (low saturation),
 * or if the color observed is very light or very dark.
 *
 * @param rgb being the int values within the scaled down bitmap
 */
private fun isGrey(rgb: Int): Boolean {
    val hsl = floatArrayOf(0f, 0f, 0f)

    ColorUtils.colorToHSL(rgb, hsl)

    // For example a pure red pixel has saturation 1 and lightness 0.5 and is kept, while lightness
    // 0.9 is rejected as near white.
    return (hsl[1] <= SATURATION_TOLERANCE) or
            (hsl[2] >= WHITE_TOLERANCE) or
            (hsl[2] <= BLACK_TOLERANCE)
}

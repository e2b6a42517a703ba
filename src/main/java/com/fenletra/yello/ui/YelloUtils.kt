package com.fenletra.yello.ui

import android.content.Context
import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.colordetector.AspectRatio
import com.fenletra.honeycomb.colordetector.getDominantColor
import com.fenletra.lumen.templates.VideoContentData
import com.fenletra.netbank.business.mynotifications.model.TemplateModel
import com.fenletra.yello.business.models.VideoContent
import java.util.Locale
import kotlin.math.abs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import timber.log.Timber

object YelloUtils {

    val fallbackDominantColor = com.fenletra.yello.ui.R.color.fallbackDominantColor

    private const val ICP_ONBOARDING_PROPOSITION_NAME = "ICPOnboarding"
    private const val ICP_ONBOARDING_CONTENT_REFERENCE = "CEE-TBT-SER-NA-ICPOnboarding-CAAF-BT"

    val aspectRatio = AspectRatio.AAA_STANDARD

    // Used for color detection
    private const val RED_COMPONENT = 16
    private const val GREEN_COMPONENT = 8
    private const val BLUE_COMPONENT = 0

    private const val COMPONENT_VALUE = 180          // Lower bound for R and G when yellow appears
    private const val DIFFERENTIAL_FACTOR = 50       // Max diff between R and G to be earmarked as yellow
    private const val COMPONENT_RANGE_MAX = 255
    private const val TOLERANCE = 0.45               // Acceptable color tolerance for B

    @JvmStatic
    fun createAnalyticsName(input: String): String {
        // Blank input, including whitespace-only, gives an empty string; otherwise only spaces
        // become hyphens, so "Your Offers" gives "your-offers".
        return if (input.isBlank().not()) {
            input.replace(" ", "-", ignoreCase = false).lowercase(Locale.ROOT)
        } else {
            ""
        }
    }

    /**
     * Creates a [LayerDrawable] (nav icon drawable layered on top of the default round background drawable)
     */
    @JvmStatic
    fun createNavIconWithBackground(context: Context, navIconDrawable: Drawable?): LayerDrawable? {
        // A null icon yields null rather than a background on its own.
        return navIconDrawable?.let {

            val drawableHeight = context.resources.getDimension(R.dimen.spacing1x).toInt()
            val navIconBack = ContextCompat.getDrawable(
                context,
                R.drawable.background_button_round_default
            )

            /**
             * Create a LayerDrawable with [navIconBack] for the back layer and [navIconDrawable]
             * for the layer on top of it
             */
            val backgroundedIcon = LayerDrawable(arrayOf(navIconBack, navIconDrawable)).apply {
                // Negative inset lets the background layer extend beyond the icon bounds
                val iconNavInset = -drawableHeight
                // Only layer 0, the round background, gets the negative inset of one spacing unit
                // on every side, so it is drawn larger than the icon layer.
                setLayerInset(0, iconNavInset, iconNavInset, iconNavInset, iconNavInset)
            }

            backgroundedIcon
        }
    }

    /**
     * Detects whether or not a color is too yellow.
     *
     * @param color The int value of the color
     *
     * @return Boolean - whether or not the colour was deemed too yellow
     */
    private fun isTooYellow(color: Int): Boolean {
        // Shifts by 16, 8 and 0 then masks with 255 pull the 8-bit red, green and blue channels
        // out of a packed ARGB int; alpha is ignored.
        val red = (color shr RED_COMPONENT) and COMPONENT_RANGE_MAX
        val green = (color shr GREEN_COMPONENT) and COMPONENT_RANGE_MAX
        val blue = (color shr BLUE_COMPONENT) and COMPONENT_RANGE_MAX

        // Both red and green above 180 counts as yellow whatever blue is, e.g. R=200, G=190, B=250
        // returns true.
        return if (red > COMPONENT_VALUE && green > COMPONENT_VALUE) {
            true
        } else {
            // Otherwise yellow needs red and green within 50 of each other and blue under 45% of
            // each; R=150, G=120, B=40 passes (40 < 67.5 and 40 < 54).
            val isYellowDominant = abs(red - green) <= DIFFERENTIAL_FACTOR &&
                blue < red * TOLERANCE && blue < green * TOLERANCE

            isYellowDominant
        }
    }

    /**
     * Tint the navigation page icon with the navigation icon colour
     */
    @JvmStatic
    fun tintNavIcon(context: Context, navigationIcon: Drawable?) {
        // Single-layer LayerDrawables and plain drawables fall through to the elvis branch and get
        // only the icon colour.
        navigationIcon ?: return
        /**
         * For a LayerDrawable with more than one layer, the first (background) layer is tinted
         * transparent and the second (top-most) layer takes the navigation icon colour.
         */
        val whiteColorValue = ContextCompat.getColor(context, R.color.iconNavigation)
        val transparentValue = ContextCompat.getColor(context, R.color.backgroundTransparent)

            (navigationIcon as? LayerDrawable)?.takeIf { it.numberOfLayers > 1 }?.let { navDrawable ->

                navDrawable.getDrawable(0).mutate().setColorFilter(PorterDuffColorFilter(transparentValue, PorterDuff.Mode.SRC_IN))
                // mutate() stops the filter from spreading to other drawables that share the same
                // constant state.
                navDrawable.getDrawable(1).mutate().setColorFilter(PorterDuffColorFilter(whiteColorValue, PorterDuff.Mode.SRC_IN))
            } ?: navigationIcon.mutate().setColorFilter(PorterDuffColorFilter(whiteColorValue, PorterDuff.Mode.SRC_IN))
    }

    @JvmStatic
    fun updateField(value: String?, field: TextView) {
        // Null or empty hides the view with GONE so it takes no layout space; any other value,
        // even whitespace, is shown.
        if (value.isNullOrEmpty()) {
            field.visibility = View.GONE
        } else {
            field.visibility = View.VISIBLE
            field.text = value
        }
    }

    /**
     * Returns null instead of throwing when the copy fails, for example when memory runs out.
     */
    fun createBitmapCopy(bitmap: Bitmap): Bitmap? = runCatching {
        bitmap.copy(Bitmap.Config.ARGB_8888, true)
    }.getOrNull()

    suspend fun getColorFromImage(bitmap: Bitmap, context: Context, aspectRatio: AspectRatio): Int {
        // Color extraction runs on the Default dispatcher so scanning the bitmap stays off the
        // caller's thread.
        val dominantColor = withContext(Dispatchers.Default) {
            try {
                val staticWhite = ContextCompat.getColor(context, com.fenletra.yello.ui.R.color.staticWhite)
                bitmap.getDominantColor(
                    staticWhite,
                    aspectRatio
                )
            } catch (e: Exception) {
                // Any exception from extraction is logged and replaced by the fallback color, so
                // this function does not throw for extraction failures.
                Timber.e("Error retrieving getDominantColor, ${e.message}")
                ContextCompat.getColor(context, fallbackDominantColor)
            }
        }

        // A dominant color judged too yellow is swapped for the fallback color, so callers never
        // get one that isTooYellow accepts.
        return dominantColor.takeUnless {
            this@YelloUtils.isTooYellow(it)
        } ?: run {
            Timber.e("Too yellow")
            ContextCompat.getColor(context, fallbackDominantColor)
        }
    }

    internal fun VideoContent.getVideoVideoContentData() = VideoContentData(text, thumbnail, featuredImage, url)

    /**
     * The proposition name must always match; then either the content reference matches or the
     * tile is flagged bespoke, and a null isBespokeTile counts as false.
     */
    fun isICPOnboardingTile(templateModel: TemplateModel): Boolean {
        return (templateModel.metadata?.contentReference == ICP_ONBOARDING_CONTENT_REFERENCE ||
            templateModel.isBespokeTile == true) &&
            templateModel.propositionName == ICP_ONBOARDING_PROPOSITION_NAME
    }
}

/*
 * Hosts four Lottie keyline animations, each paired with a shimmer image, and keys each pair by a
 * KEYLINE tag string. Callers pick a keyline by tag to play it (drawKeyline), to show its last
 * frame and sweep a shimmer down it (shimmerKeyline), or to fade it as a list scrolls
 * (setKeylineOpacity, driven by KeylineScrollListener). Each lookup is a null-safe map read, so a
 * null or unknown tag does nothing.
 */
package com.fenletra.productcatalogue.commonui.keyline

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.TranslateAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.fenletra.honeycomb.R
import com.fenletra.netbank.ui.animationextension.AnimHelper
import com.fenletra.productcatalogue.commonui.databinding.KeylineLayerBinding

/**
 * A custom layer to view and handle Lottie Keylines in Catalogue
 *
 * @param context The context
 * @param attrs Optional attributes
 */
class KeylineLayer(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val viewBinding = KeylineLayerBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * One drawable instance, colored like the root background, is shared as the background of all
     * four shimmer layers.
     */
    private val shimmerBackground = GradientDrawable()
    private val keylineShimmerLayerMap: Map<String, Pair<LottieAnimationView, ImageView>>

    init {
        val backgroundColor = ContextCompat.getColor(context, R.color.backgroundSecondary)
        viewBinding.root.setBackgroundColor(backgroundColor)
        shimmerBackground.setColor(backgroundColor)

        // Playback starts from each keyline's own minimum frame rather than frame 0.
        val keyline1 = viewBinding.keyline1.apply { setMinFrame(KEYLINE_1_MIN_FRAME) }
        val keyline2 = viewBinding.keyline2.apply { setMinFrame(KEYLINE_2_MIN_FRAME) }
        val keyline3 = viewBinding.keyline3.apply { setMinFrame(KEYLINE_3_MIN_FRAME) }
        val keyline4 = viewBinding.keyline4.apply { setMinFrame(KEYLINE_4_MIN_FRAME) }

        keylineShimmerLayerMap = mapOf(
            KEYLINE_1 to Pair(keyline1, viewBinding.keyline1ShimmerLayer),
            KEYLINE_2 to Pair(keyline2, viewBinding.keyline2ShimmerLayer),
            KEYLINE_3 to Pair(keyline3, viewBinding.keyline3ShimmerLayer),
            KEYLINE_4 to Pair(keyline4, viewBinding.keyline4ShimmerLayer),
        )

        keylineShimmerLayerMap.values.forEach { (_, shimmerLayer) ->
            shimmerLayer.background = shimmerBackground
        }
    }

    private fun setShimmerAnimation(keylineView: LottieAnimationView, shimmerView: ImageView) {
        // Posting defers the work until the view is laid out, so keylineView.height is measured;
        // before layout it could be 0 and the sweep would not move.
        keylineView.post {
            shimmerView.visibility = View.VISIBLE
            // Start and end X are both 0, so the motion is purely vertical: from 0 down by the
            // keyline's height in pixels.
            val animation = TranslateAnimation(
                SHIMMER_START_X,
                SHIMMER_END_X,
                SHIMMER_START_Y,
                keylineView.height.toFloat()
            ).apply {
                duration = SHIMMER_DURATION
                // With fillAfter false, the image does not keep the end position; the end listener
                // then hides it.
                fillAfter = false
                interpolator = AccelerateDecelerateInterpolator()
            }
            shimmerView.startAnimation(animation)
            animation.setAnimationListener(AnimHelper.onAnimationEndListener {
                shimmerView.visibility = View.GONE
            })
        }
    }

    /**
     * Draw (play) keyline animation for a given keyline tag.
     *
     * @param keyline A keyline tag.
     */
    fun drawKeyline(keyline: String?) {
        keylineShimmerLayerMap[keyline]?.first?.apply {
            visibility = View.VISIBLE
            playAnimation()
        }
    }

    /**
     * Returns the binding root instead of the topmost view of the window hierarchy that
     * View.getRootView normally gives.
     */
    override fun getRootView(): View = viewBinding.root

    /**
     * Set the keyline's opacity for vertical scroll offset.
     *
     * @param keyline A keyline tag.
     * @param offsetY A vertical scroll offset.
     */
    fun setKeylineOpacity(keyline: String?, offsetY: Float) {
        // With the scroll listener's 0.01 multiplier, 0 px of scroll gives alpha 1, 50 px gives
        // 0.5, and 100 px or more gives 0 or below.
        keylineShimmerLayerMap[keyline]?.first?.alpha = 1 - offsetY
    }

    /**
     * Shimmer the keyline animation for a given keyline tag.
     *
     * @param keyline A keyline tag.
     */
    fun shimmerKeyline(keyline: String?) {
        keylineShimmerLayerMap[keyline]?.also { (lottieView, shimmerView) ->
            lottieView.apply {
                visibility = View.VISIBLE
                // Progress 1 shows the final frame at once instead of playing the animation.
                progress = 1f
                setShimmerAnimation(this, shimmerView)
            }
        }
    }
}

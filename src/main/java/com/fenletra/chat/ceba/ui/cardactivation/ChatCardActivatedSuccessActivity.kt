/*
 * Plays a one-shot success animation and then closes itself. Each step starts the next one from
 * its end callback. The chain is: circle reveal, tick scale-up, text fade and slide-up, a 2000 ms
 * pause, content fade-out, circle un-reveal, and finally `finish` with no transition. `RESULT_OK`
 * is set in `onCreate`, before any animation runs.
 */
package com.fenletra.chat.ceba.ui.cardactivation

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.OvershootInterpolator

import androidx.appcompat.app.AppCompatActivity

import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.ui.ceba.databinding.ActivityChatCardActivatedSuccessBinding
import com.fenletra.widgets.AnimUtils

import kotlin.LazyThreadSafetyMode

class ChatCardActivatedSuccessActivity : AppCompatActivity() {

    /**
     * `LazyThreadSafetyMode.NONE` skips locking. The binding is touched only from lifecycle
     * methods and animation callbacks on the main thread.
     */
    private val binding: ActivityChatCardActivatedSuccessBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityChatCardActivatedSuccessBinding.inflate(layoutInflater)
    }

    private fun animateText() {
        binding.cardActivatedText.visibility = View.VISIBLE
        binding.cardActivatedText.alpha = 0f
        // The 500 ms fade runs at the same time as the slide-up animation started below.
        binding.cardActivatedText.animate().alpha(1f).duration = CARD_ACTIVATED_TEXT_ANIMATION_DURATION.toLong()

        val slideUpAnim = AnimationUtils.loadAnimation(
            this,
            BaseResources.anim.slide_up_medium,
        )
        slideUpAnim.setAnimationListener(
            object : AnimUtils.AnimationCallback() {

                override fun onAnimationEnd() {
                    // The next step begins 2000 ms after the slide-up ends, posted on the root
                    // layout.
                    binding.rootLayout.postDelayed({ hideContent() }, DELAY_MILLIS_HIDE_CONTENT.toLong())
                }
            })

        binding.cardActivatedText.startAnimation(slideUpAnim)
    }

    private fun animateTick() {
        binding.tickImage.visibility = View.VISIBLE
        val inAnim = AnimationUtils.loadAnimation(
            this,
            BaseResources.anim.scale_up_center,
        )
        inAnim.apply {
            // The overshoot interpolator makes the tick scale slightly past full size before
            // settling.
            interpolator = OvershootInterpolator()
            setAnimationListener(object : AnimUtils.AnimationCallback() {
                override fun onAnimationEnd() {
                    animateText()
                }
            })
        }

        binding.tickImage.startAnimation(inAnim)
    }

    /**
     * Fades the content container's alpha to 0 over 200 ms, and only then shrinks the circle.
     */
    fun hideContent() {
        ObjectAnimator
            .ofFloat(binding.contentContainer, "alpha", 0f)
            .apply {
                duration = HIDE_CONTENT_FADE_DURATION.toLong()
            }.run {
                addListener(object : AnimUtils.AnimatorCallback() {
                    override fun onAnimationEnd() {
                        unRevealCircle()
                    }
                })
                start()
            }
    }

    private fun startCircularAnimation(reveal: Boolean, endAnimationListener: Animator.AnimatorListener) {
        // Posting delays the measurement and the animator until the root view has been laid out.
        binding.rootLayout.post {
            // On API 30 and above, the height comes from the current window bounds. Older versions
            // read it from the default display size, which leaves `size.y` at 0 if `windowManager`
            // or the display is null.
            val screenHeight: Int? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                windowManager?.currentWindowMetrics?.bounds?.height()
            } else {
                val size = Point()
                windowManager?.defaultDisplay?.getSize(size)
                size.y
            }

            // If the height is null, no animator starts and `endAnimationListener` is never
            // called, so the following step does not run. As a worked example, with a height of
            // 2000 px the reveal animates the radius from 0 to 2200, and the un-reveal animates it
            // from 2200 back to 0.
            screenHeight?.let {
                ValueAnimator
                    .ofFloat(
                        // Max radius is the screen height scaled by SCREEN_MAX_CIRCLE_RADIUS_PERCENTAGE
                        if (reveal) 0f else (screenHeight * SCREEN_MAX_CIRCLE_RADIUS_PERCENTAGE),
                        if (reveal) (screenHeight * SCREEN_MAX_CIRCLE_RADIUS_PERCENTAGE) else 0f,
                    ).apply {
                        addUpdateListener {
                            // A non-Float animated value is treated as radius 0.
                            binding.circle.setRadius(it.animatedValue as? Float ?: 0f)
                        }
                        addListener(endAnimationListener)
                        start()
                    }
            }
        }
    }

    private fun unRevealCircle() {
        startCircularAnimation(
            false,
            object : AnimUtils.AnimatorCallback() {
                override fun onAnimationEnd() {
                    finish()
                    // Passing 0 for both animations suppresses the exit transition, so the screen
                    // disappears immediately after the circle closes.
                    overridePendingTransition(0, 0)
                }
            },
        )
    }

    companion object {
        const val CARD_ACTIVATED_TEXT_ANIMATION_DURATION = 500
        const val DELAY_MILLIS_HIDE_CONTENT = 2000
        const val HIDE_CONTENT_FADE_DURATION = 200
        /**
         * This multiplies the screen height to give the largest circle radius.
         */
        const val SCREEN_MAX_CIRCLE_RADIUS_PERCENTAGE = 1.1F
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The result is already `RESULT_OK` before the animation chain starts.
        setResult(RESULT_OK)

        startCircularAnimation(
            true,
            object : AnimUtils.AnimatorCallback() {
                override fun onAnimationEnd() {
                    animateTick()
                }
            })
    }
}

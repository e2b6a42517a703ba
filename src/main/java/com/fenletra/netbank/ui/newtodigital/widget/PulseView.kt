/*
 * Runs a repeating ripple on four ring views, inflated from a layout into this frame. Starting
 * builds one animator per ring, which scales the ring up from zero while fading it out, with
 * starts staggered by a quarter cycle. The animators are kept in a list, and stopping cancels them
 * and empties the list. Starting first stops any running set, so repeated starts never stack
 * animators.
 */
package com.fenletra.netbank.ui.newtodigital.widget

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.fenletra.netbank.ui.newtodigital.databinding.WidgetPulseViewBinding

/**
 * The pulse behind the mobile icon: the rings circle1 to circle4 grow from the centre and fade out,
 * one after another, until [stopPulseAnimation]; the centre circle stays still.
 */
class PulseView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * With `attachToParent` set to true, the inflated views are added straight into this
     * FrameLayout.
     */
    private val binding = WidgetPulseViewBinding.inflate(LayoutInflater.from(context), this, true)

    private val animators = mutableListOf<Animator>()

    fun startPulseAnimation() {
        stopPulseAnimation()
        listOf(binding.circle1, binding.circle2, binding.circle3, binding.circle4).forEachIndexed { index, circle ->
            animators += ObjectAnimator.ofPropertyValuesHolder(
                circle,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 0f, 1f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 0f, 1f),
                PropertyValuesHolder.ofFloat(View.ALPHA, 1f, 0f)
            ).apply {
                duration = PULSE_DURATION
                // Indexes 0 to 3 give delays of 0, 500, 1000 and 1500 ms. The delay only applies
                // before the first run, and the equal durations keep rings half a second apart on
                // every repeat.
                startDelay = index * PULSE_DURATION / 4
                repeatCount = ValueAnimator.INFINITE
                start()
            }
        }
    }

    fun stopPulseAnimation() {
        // `cancel` stops each ring at its current scale and alpha rather than jumping to the end
        // values.
        animators.forEach { it.cancel() }
        animators.clear()
    }

    private companion object {
        const val PULSE_DURATION = 2000L
    }
}

/*
 * Plays a timed success animation and then closes itself. The background fades in, and its end
 * starts animateTick. There the tick grows, the cover shrinks and the text fades in, each phase
 * starting 500 ms after the previous one. When the text is shown, finishWithDelay waits 2000 ms,
 * fades the background out and finishes. The success and secondary texts come from optional intent
 * extras and are announced for accessibility.
 */
package com.fenletra.netbank.feature.ecvdashboard

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.fenletra.honeycomb.common.AccessibilityUtils
import com.fenletra.netbank.base.BaseActivity
import com.fenletra.netbank.databinding.ActivityEcvReminderSuccessBinding
import kotlin.LazyThreadSafetyMode

class EcvReminderSuccessActivity : BaseActivity() {

    override fun activityRequiresAuthentication(): Boolean {
        return false
    }

    private val viewBinding: ActivityEcvReminderSuccessBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityEcvReminderSuccessBinding.inflate(layoutInflater)
    }

    companion object {
        private const val DURATION = 500L
        private const val ANIMATION_START_DELAY = 2000L
        /**
         * Keys of the optional string extras. An empty or missing value keeps the text from the
         * layout.
         */
        const val SECONDARY_TEXT = "secondaryText"
        const val SUCCESS_TEXT = "successText"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(viewBinding.root)

        // Holds the text to be announced. It stays empty when neither extra is set.
        var accessibilityText = ""

        animateBackground()

        if (!TextUtils.isEmpty(intent.getStringExtra(SUCCESS_TEXT))) {
            viewBinding.textViewSuccess.text = intent.getStringExtra(SUCCESS_TEXT)
            accessibilityText = viewBinding.textViewSuccess.text.toString()
        }

        if (!TextUtils.isEmpty(intent.getStringExtra(SECONDARY_TEXT))) {
            viewBinding.textViewSecondary.text = intent.getStringExtra(SECONDARY_TEXT)
            // When only the secondary text is given, this leaves a leading space, which the trim
            // below removes. For example, " Done" becomes "Done".
            accessibilityText += " " + viewBinding.textViewSecondary.text
        }

        // The announcement is made only on first creation and is skipped after recreation. The
        // animation, however, is replayed on every onCreate.
        if (savedInstanceState == null) {
            AccessibilityUtils.queueEventOnWindowsChanged(
                this,
                accessibilityText.trim { it <= ' ' },
            )
        }
    }

    /**
     * Starting when the background fade ends: the tick scales up over 0–500 ms, the cover shrinks
     * over 500–1000 ms, and the text fades in over 1000–1500 ms.
     */
    private fun animateTick() {
        with(viewBinding) {
            textContainer.alpha = 0f
            textContainer.visibility = View.VISIBLE

            tickView.scaleX = 0f
            tickView.scaleY = 0f
            tickView.visibility = View.VISIBLE
            tickView.animate().scaleX(1f).scaleY(1f).setDuration(DURATION)

            coverView.scaleX = 1f
            coverView.scaleY = 1f
            // The pivot is set at the right edge, so shrinking scaleX collapses the cover toward
            // the right and uncovers what lies beneath it from the left.
            coverView.pivotX = coverView.width.toFloat()
            coverView.animate().scaleX(0f).scaleY(1f).setDuration(DURATION).setStartDelay(DURATION)

            textContainer.alpha = 0f
            textContainer.animate().alpha(1f).setDuration(DURATION).setStartDelay(DURATION * 2).setListener(
                object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        finishWithDelay()
                    }
                }
            )
        }
    }

    private fun animateBackground() {
        with(viewBinding) {
            backgroundView.alpha = 0f
            backgroundView.animate().alpha(1f).setDuration(DURATION).setListener(
                object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        animateTick()
                    }
                }
            )
        }
    }

    private fun finishWithDelay() {
        with(viewBinding) {
            // Reuses the background's animator, and setListener replaces the listener that started
            // animateTick, so that step does not run again. The fade uses the default duration
            // after a 2000 ms delay.
            backgroundView.animate().alpha(0f).setStartDelay(ANIMATION_START_DELAY).setListener(
                object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        finish()
                    }
                }
            )
        }
    }
}

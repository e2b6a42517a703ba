/*
 * Reads the three extras that createIntent writes, inflates one of two layouts by mode, and
 * finishes from the animation listener, so the screen lasts exactly as long as the animation. The
 * extra keys are private, so callers build the intent through createIntent.
 */
package com.fenletra.savings.goaltracker.ui.confirmation

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.RawRes
import androidx.appcompat.app.AppCompatActivity
import com.fenletra.savings.goaltracker.ui.databinding.ActivityConfirmationCenteredBinding
import com.fenletra.savings.goaltracker.ui.databinding.ActivityConfirmationTopBinding

/**
 * Shows a goal confirmation: the given Lottie animation plays once above (TOP) or around
 * (CENTERED) the message, and the screen closes when the animation ends, so a caller that
 * started it for a result continues from there.
 */
class ConfirmationActivity : AppCompatActivity() {

    enum class ConfirmationMode { TOP, CENTERED }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this extra the resource id defaults to 0.
        val lottieRes = intent.getIntExtra(EXTRA_LOTTIE_RES, 0)
        val message = intent.getStringExtra(EXTRA_MESSAGE)
        // A missing mode, or a value of another type, turns into null through the safe cast and
        // falls back to TOP instead of throwing.
        val mode = intent.getSerializableExtra(EXTRA_MODE) as? ConfirmationMode ?: ConfirmationMode.TOP
        // Both bindings expose root, lottieView and message, so the Triple lets the rest of
        // onCreate ignore which layout was inflated.
        val (root, lottieView, messageView) = when (mode) {
            ConfirmationMode.TOP -> ActivityConfirmationTopBinding.inflate(layoutInflater)
                .let { Triple(it.root, it.lottieView, it.message) }
            ConfirmationMode.CENTERED -> ActivityConfirmationCenteredBinding.inflate(layoutInflater)
                .let { Triple(it.root, it.lottieView, it.message) }
        }
        setContentView(root)
        messageView.text = message
        lottieView.setAnimation(lottieRes)
        lottieView.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // RESULT_OK is set only here, so leaving with back before the animation ends
                // returns the default canceled result.
                setResult(RESULT_OK)
                finish()
            }
        })
        lottieView.playAnimation()
    }

    companion object {
        private const val EXTRA_LOTTIE_RES = "extra_lottie_res"
        private const val EXTRA_MESSAGE = "extra_message"
        private const val EXTRA_MODE = "extra_mode"

        /**
         * JvmStatic lets Java callers call createIntent directly on ConfirmationActivity. The mode
         * enum goes in as a Serializable, which matches getSerializableExtra in onCreate.
         */
        @JvmStatic
        fun createIntent(context: Context, @RawRes lottieRes: Int, message: String, mode: ConfirmationMode): Intent =
            Intent(context, ConfirmationActivity::class.java)
                .putExtra(EXTRA_LOTTIE_RES, lottieRes)
                .putExtra(EXTRA_MESSAGE, message)
                .putExtra(EXTRA_MODE, mode)
    }
}

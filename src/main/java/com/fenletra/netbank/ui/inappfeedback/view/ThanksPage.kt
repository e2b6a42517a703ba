/*
 * Shows the closing thanks step of a survey. It inflates its layout into the parent page, hides
 * the parent's description and waits for the thanks animation to finish. It then fades the text
 * container in and runs the caller's callback. On activation, the title and subtitle come from the
 * bundle, with string resources as defaults. The binding exists only between loadInputView and
 * onDestroy, so every access goes through it nullably.
 */
package com.fenletra.netbank.ui.inappfeedback.view

import android.animation.Animator
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.ui.inappfeedback.R
import com.fenletra.netbank.ui.inappfeedback.databinding.LayerFeedbackThanksBinding
import com.fenletra.netbank.utils.animations.EmptyAnimatorListener

@SuppressWarnings("TooManyFunctions", "magicnumber:MagicNumber")
internal class ThanksPage(private val onSuccessAnimationEnd: () -> Unit) : SurveyPage(null) {

    /**
     * Resolved lazily on the first fade and falls back to 500 ms when getResources returns null.
     */
    private val animationTime by lazy {
        getResources()?.getInteger(BaseResources.integer.config_longAnimTime)?.toLong() ?: 500L
    }
    private var viewBinding: LayerFeedbackThanksBinding? = null

    init {
        setForwardTransition(
            R.anim.survey_thanks_page_slide_up,
            R.anim.survey_scene_out_rightleft
        )
    }

    override val arguments: Bundle? get() {
        return null
    }

    private fun animateTextIn() {
        // Only the end alpha is given, so the fade starts from whatever alpha the container
        // currently has.
        ObjectAnimator.ofFloat(viewBinding?.container, View.ALPHA, 1f)
            .apply { duration = animationTime }
            .start()
    }

    override fun loadInputView(inflater: LayoutInflater, parentView: ViewGroup) {
        // Because attachToParent is true, the inflated root is added straight into parentView.
        viewBinding = LayerFeedbackThanksBinding.inflate(inflater, parentView, true)
        parentViewBinding?.feedbackDescription?.visibility = View.GONE
        setupAnimation()
    }

    private fun setupAnimation() {
        viewBinding?.lottieFeedbackThanks?.addAnimatorListener(object : EmptyAnimatorListener() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                animateTextIn()
                // start() on the fade returns at once, so the callback runs while the text is
                // still fading in, not after it.
                onSuccessAnimationEnd.invoke()
            }
        })
    }

    override fun onActivate(bundle: Bundle?) {
        super.onActivate(bundle)
        // With a null bundle the title and subtitle keep the text set by the layout.
        bundle?.run {
            // Bundle.getString(key, default) gives the default when the key is absent, for example
            // when no heading is supplied.
            viewBinding?.thanksTitle?.text =
                getString(
                    "thanks_heading",
                    getString(R.string.feedback_thanks)
                )

            viewBinding?.thanksSubtitle?.text = getString(
                "thanks_message",
                getString(R.string.feedback_thanks_subtitle)
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dropping the binding stops this page from holding the destroyed views.
        viewBinding = null
    }
}

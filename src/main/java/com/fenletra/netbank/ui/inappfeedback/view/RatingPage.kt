/*
 * Survey page that asks for a numeric rating through a RatingPanel inflated into the page's input
 * area. On activation it reads the scale, the end labels and any earlier selection from the
 * bundle, and on deactivation it hides the indicator. The arguments property returns the current
 * rating under SELECTION. Validation goes to the callback each time the page activates or the
 * rating changes, and it passes only for a rating above zero.
 */
package com.fenletra.netbank.ui.inappfeedback.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.fenletra.netbank.ui.inappfeedback.R
import com.fenletra.netbank.ui.inappfeedback.databinding.LayerFeedbackRatingBinding
import com.fenletra.netbank.ui.inappfeedback.view.Extras.FEEDBACK_TEXT_HIGH
import com.fenletra.netbank.ui.inappfeedback.view.Extras.FEEDBACK_TEXT_LOW
import com.fenletra.netbank.ui.inappfeedback.view.Extras.MAX_SCORE
import com.fenletra.netbank.ui.inappfeedback.view.Extras.SELECTION

internal class RatingPage(callback: SurveyPage.OnValidationCallback) :
    SurveyPage(callback),
    RatingPanel.OnRatingChangeListener {

    private var viewBinding: LayerFeedbackRatingBinding? = null

    override fun loadInputView(inflater: LayoutInflater, parentView: ViewGroup) {
        viewBinding = LayerFeedbackRatingBinding.inflate(inflater, parentView, true)
        viewBinding?.feedbackRatingPanel?.onRatingChangeListener = this
    }

    override fun onActivate(bundle: Bundle?) {
        super.onActivate(bundle)
        viewBinding?.feedbackRatingPanel?.showIndicator = true
        viewBinding?.feedbackRatingPanel?.updateSeekBar(true)
        setQuestionTextSize(R.dimen.feedback_text_size_large)
        bundle?.apply {
            viewBinding?.feedbackRatingPanel?.
            setSeekbarInfo(getInt(MAX_SCORE),
                getString(FEEDBACK_TEXT_LOW),
                getString(FEEDBACK_TEXT_HIGH))
            // A missing SELECTION defaults to -1, so a fresh page starts unrated and fails the
            // validation below.
            viewBinding?.feedbackRatingPanel?.rating = getInt(SELECTION, -1)
        }
        notifyValidation(
            viewBinding?.feedbackRatingPanel != null &&
                (viewBinding?.feedbackRatingPanel?.rating ?: 0) > 0
        )
    }

    override fun onDeactivate() {
        super.onDeactivate()
        viewBinding?.feedbackRatingPanel?.showIndicator = false
        viewBinding?.feedbackRatingPanel?.updateSeekBar(true)
    }

    override val arguments: Bundle
        get() = Bundle().apply {
            viewBinding?.feedbackRatingPanel?.rating?.let { putInt(SELECTION, it) }
        }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the binding so the destroyed views are not held; the null-safe calls above then
        // do nothing.
        viewBinding = null
    }

    override fun onRatingChanged(rating: Int, fromUser: Boolean) {
        notifyValidation(rating > 0)
    }
}

/*
 * When a feedback button animation ends, the two thumb buttons are replaced by one result icon
 * showing which feedback was given. The result view is looked up inside the given container. It
 * then gets its drawable, spoken description and optional flip, and is made visible with a short
 * loaded animation. Only after that are both buttons hidden.
 */
package com.fenletra.chat.ceba.ui

import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.fenletra.honeycomb.R
import com.fenletra.netbank.ui.ceba.R as NetbankR
import com.fenletra.widgets.AnimUtils

class FeedbackAnimatorCallback(
        val container: View,
        val activity: ChatActivity,
        val positiveFeedback: Boolean,
        val rotate: Boolean,
        val clickedImage: ImageView,
        val otherImage: ImageView
) : AnimUtils.AnimatorCallback() {

    override fun onAnimationEnd() {
        val feedbackResult: ImageView = container.findViewById(NetbankR.id.feedback_result)
        feedbackResult.setImageDrawable(
                ContextCompat.getDrawable(activity, R.drawable.pictogram_thumbs_up64)
        )
        feedbackResult.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        // The spoken text depends only on positiveFeedback, not on whether the icon is flipped.
        feedbackResult.contentDescription = if (positiveFeedback) {
            activity.getString(NetbankR.string.chat_accessibility_text_positive_feedback_result)

        } else {
            activity.getString(NetbankR.string.chat_accessibility_text_negative_feedback_result)
        }

        if (rotate) {
            // Upside down thumbs up icon
            feedbackResult.rotation = 180.0f
        }

        // Show the result image after animation ends.
        feedbackResult.visibility = View.VISIBLE

        val animation = AnimationUtils.loadAnimation(activity, NetbankR.anim.scale_up_from_middle)
        // Sets the loaded animation's duration to 50 ms, so the icon appears almost at once.
        animation.duration = 50L
        feedbackResult.startAnimation(animation)

        clickedImage.visibility = View.GONE
        otherImage.visibility = View.GONE
    }
}

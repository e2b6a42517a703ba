/*
 * Drives a multi-question feedback bar from two external mutable states, the question index and
 * visibility. A derived view state takes the question text, labels and close-button flag from
 * those states. Yes and No both move to the next question, and on the last one they hide the bar
 * and return false. Each action reports tracking data for the question shown before the change.
 */
package com.fenletra.netbank.ui.inappfeedback.view.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import com.fenletra.netbank.business.inappfeedback.analytics.FeedbackToastAnalytics
import com.fenletra.netbank.business.inappfeedback.model.FeedbackBarConfiguration
import com.fenletra.netbank.business.inappfeedback.model.TrackingData
import com.fenletra.netbank.business.inappfeedback.model.getTrackingData
import com.fenletra.netbank.ui.base.R

internal class FeedbackBarState(
    private val config: FeedbackBarConfiguration,
    private val analytics: FeedbackToastAnalytics?,
    private val index: MutableState<Int>,
    val isVisible: MutableState<Boolean>
) {
    /**
     * Recomputed only when index changes. With 3 questions, index 0 shows the close button and
     * index 2 uses the not-now label. An empty question list throws here.
     */
    private val viewStateDelegate = derivedStateOf {
        val currentQuestion = config.questions[index.value]
        val firstQuestion = index.value == 0
        val lastQuestion = index.value == config.questions.size - 1

        ViewState(
            question = currentQuestion.content,
            positiveLabel = R.string.btn_yes,
            negativeLabel = if (lastQuestion) R.string.btn_not_now else R.string.btn_no,
            showClose = firstQuestion,
            deeplink = currentQuestion.deepLinkPositive
        )
    }

    val viewState: ViewState get() = viewStateDelegate.value

    fun onDismissed() {
        analytics?.trackCloseClick(trackingData)
        isVisible.value = false
    }

    /**
     * Returns true when another question follows. With 3 questions, index 0 becomes 1 and returns
     * true, while index 2 hides the bar and returns false.
     */
    fun onNext(): Boolean {
        // Tracked before the increment, so the event refers to the question just answered.
        analytics?.trackPositiveButtonClick(trackingData)
        return if (index.value == config.questions.size - 1) {
            isVisible.value = false
            false
        } else {
            index.value++
            true
        }
    }

    fun onNo(): Boolean {
        analytics?.trackNegativeButtonClick(trackingData)
        return if (index.value == config.questions.size - 1) {
            isVisible.value = false
            false
        } else {
            index.value++
            true
        }
    }

    fun onShow() {
        analytics?.trackPageLoad(trackingData)
        isVisible.value = true
    }

    /**
     * Built on every access from the current index, so it always matches the visible question.
     */
    private val trackingData: TrackingData
        get() = config.getTrackingData(
            config.questions[index.value].interaction,
            config.extras
        )
}

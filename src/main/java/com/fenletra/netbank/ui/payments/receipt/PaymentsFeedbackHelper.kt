/*
 * Decides when the payments feedback bar appears and builds its configuration, keeping a visit
 * counter and a pause timestamp in app preferences. Each showFeedback call counts a visit and runs
 * the action on visits three to five. The fifth visit also stores the current time, which pauses
 * the bar for sixty days. Once that pause has passed, both stored values are cleared and counting
 * starts again from one.
 */
package com.fenletra.netbank.ui.payments.receipt

import com.fenletra.netbank.business.featureflagging.PaymentsSwitch
import com.fenletra.netbank.business.inappfeedback.model.Content
import com.fenletra.netbank.business.inappfeedback.model.FeedbackBarConfiguration
import com.fenletra.netbank.business.inappfeedback.model.FeedbackModule
import com.fenletra.netbank.business.inappfeedback.model.Question
import com.fenletra.netbank.business.inappfeedback.model.feedbackBarConfig
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.netbank.ui.payments.R
import com.fenletra.storage.DataStorage
import javax.inject.Inject
import kotlin.time.DurationUnit
import kotlin.time.toDuration

private const val FEEDBACK_MIN_VISITS = 3
private const val FEEDBACK_MAX_VISITS = 5

internal class PaymentsFeedbackHelper @Inject constructor(
    @AppPreferencesStorage private val appPreferences: DataStorage,
    private val paymentsSwitch: PaymentsSwitch,
) {

    data object PaymentsFeedbackModule : FeedbackModule(
        preferenceKey = "PaymentsFeedbackTime",
        pauseDuration = 60.toDuration(DurationUnit.DAYS),
    )

    private fun getDurationSinceLastPauseTime(): Long {
        /**
         * A default of -1 stands for no stored pause time.
         */
        val durationMilliseconds = appPreferences[PaymentsFeedbackModule.preferenceKey, -1L]
        /**
         * Without a stored time the result stays -1; otherwise it is the milliseconds elapsed
         * since the fifth visit.
         */
        return if (durationMilliseconds != -1L) System.currentTimeMillis() - durationMilliseconds else -1L
    }

    private fun isFeedbackPaused(): Boolean {
        val pauseDuration = PaymentsFeedbackModule.pauseDuration.inWholeMilliseconds
        val durationSinceLastPauseTime = getDurationSinceLastPauseTime()
        // A -1 result falls outside 0..pauseDuration, so having no stored time counts as not
        // paused.
        return durationSinceLastPauseTime in 0..pauseDuration
    }

    private fun saveFeedbackPauseTime() {
        appPreferences[PaymentsFeedbackModule.preferenceKey] = System.currentTimeMillis()
    }

    fun getFeedbackConfig(): FeedbackBarConfiguration? {
        // With the switch off no configuration is built, and callers get null.
        if (paymentsSwitch.isPaymentsFeedbackEnabled()) {
            val module = PaymentsFeedbackModule
            val questions: List<Question> = listOf(
                Question(content = Content.ResourceContent(R.string.feedback_payments_q1)),
                Question(
                    content = Content.ResourceContent(R.string.feedback_payments_q2),
                    deepLinkPositive = Question.surveyDeepLink("payments"),
                    interaction = "more-feedback",
                ),
            )
            return feedbackBarConfig(
                questions = questions,
                productId = "",
                section = "payments",
                module = module,
            )
        }
        return null
    }

    fun showFeedback(showAction: () -> Unit) {
        val module = PaymentsFeedbackModule
        // Once the pause has expired, start counting visits again from zero
        if (!isFeedbackPaused()) {
            // Before any pause is stored, this method also reads as not paused. The contains check
            // keeps those early visits from wiping the counter, which would otherwise never reach
            // three.
            if (appPreferences.contains(module.preferenceKey)) {
                appPreferences.remove("PaymentsNumberOfVisits")
                appPreferences.remove(module.preferenceKey)
            }
        }
        val numberOfVisits = appPreferences["PaymentsNumberOfVisits", 0] + 1
        appPreferences["PaymentsNumberOfVisits"] = numberOfVisits
        // Stamping only on exactly the fifth visit starts one pause; visits six and later don't
        // restamp it.
        if (numberOfVisits == FEEDBACK_MAX_VISITS) {
            saveFeedbackPauseTime()
        }

        // 3..<6 admits visits 3, 4 and 5, so the action runs three times per cycle. Visits from
        // six on stay silent until the pause expires.
        if (numberOfVisits in FEEDBACK_MIN_VISITS..<FEEDBACK_MAX_VISITS + 1) {
            showAction()
        }
    }
}

package com.fenletra.netbank.ui.payments.receipt.helper

import com.fenletra.netbank.business.inappfeedback.model.Content
import com.fenletra.netbank.business.inappfeedback.model.FeedbackBarConfiguration
import com.fenletra.netbank.business.inappfeedback.model.FeedbackModule
import com.fenletra.netbank.business.inappfeedback.model.Question
import com.fenletra.netbank.business.inappfeedback.model.feedbackBarConfig
import com.fenletra.netbank.ui.payments.R
import javax.inject.Inject
import kotlin.time.Duration.Companion.days

/** Intelligent Friction feedback modules parameters
 * @param INTELLIGENT_FRICTION_FEEDBACK_TIME preference key for when the Feedback Bar was paused
 * @param FEEDBACK_PAUSE_DAYS number of days to pause the feedback bar for once max visits are reached
 * @param FEEDBACK_MIN_VISITS minimum number of visits until feedback bar shown
 * @param FEEDBACK_MAX_VISITS maximum number of visits to feedback bar until it is paused
 * */

private const val ANALYTICS_SECTION = "intelligent-friction-pre-payment-receipt"

/**
 * Same value as ANALYTICS_SECTION but used as the survey deep-link folder, so the two can differ.
 */
private const val AEM_FOLDER = "intelligent-friction-pre-payment-receipt"

private const val INTELLIGENT_FRICTION_FEEDBACK_TIME = "IntelligentFrictionPaymentsFeedbackTime"

private const val FEEDBACK_PAUSE_DAYS = 60

private const val FEEDBACK_MIN_VISITS = 1

private const val FEEDBACK_MAX_VISITS = 5

/**
 * [IntelligentFrictionFeedbackConfig] class used to manage when intelligent friction feedback should be displayed
 *
 * @param appPreferenceHelper: injected [AppPreferenceHelper] that has appPreferences for
 * this feedback module.
 */
class IntelligentFrictionFeedbackConfig @Inject constructor(private val appPreferenceHelper: AppPreferenceHelper) {
    /**
     * Anonymous subclass only carries the pause key and the 60-day duration handed to reset and
     * the bar config.
     */
    private val feedbackModule = object : FeedbackModule(
        preferenceKey = INTELLIGENT_FRICTION_FEEDBACK_TIME,
        pauseDuration = FEEDBACK_PAUSE_DAYS.days
    ) {}

    /**
     * Get the feedback bar config for the given [productId]
     *
     * Returns null once the feedback bar has been shown the maximum number of times
     * and is paused.
     */
    fun getFeedbackBarConfig(productId: String): FeedbackBarConfiguration? {
        // Must run before incrementCount so an expired pause clears the count and this visit
        // counts as 1 again.
        appPreferenceHelper.reset(
            "IntelligentFrictionPaymentsVisits",
            feedbackModule.preferenceKey,
            feedbackModule.pauseDuration
        )

        // Counts every call, even while paused, so after visit 5 the count keeps growing past
        // FEEDBACK_MAX_VISITS until reset clears it.
        val visits = appPreferenceHelper.incrementCount("IntelligentFrictionPaymentsVisits")

        // Show for first {FEEDBACK_MAX_VISITS} visits
        return if (visits in FEEDBACK_MIN_VISITS..FEEDBACK_MAX_VISITS) {

            // On visit 5 the bar is still returned, and the pause starts now; visits 6 and later
            // return null for 60 days.
            if (visits == FEEDBACK_MAX_VISITS) {
                // If max visits reached then this is the last time we see the feedback bar, so set pause time
                appPreferenceHelper.setPauseTime(feedbackModule.preferenceKey)
            }
            // The visits key string here must match the one passed to reset, or the count would
            // never be cleared.
            feedbackBarConfig(
                questions = listOf(
                    Question(content = Content.ResourceContent(R.string.ifp_feedback_q1)),
                    Question(
                        content = Content.ResourceContent(R.string.ifp_feedback_q2),
                        deepLinkPositive = Question.surveyDeepLink(AEM_FOLDER),
                        interaction = "more-feedback"
                    )
                ),
                productId = productId,
                section = ANALYTICS_SECTION,
                module = feedbackModule,
            )
        } else {
            // Don't get config if bar already doesn't need to be shown
            null
        }
    }
}

package com.fenletra.netbank.intelligentfrictionpayments.ui.helper

import com.fenletra.netbank.business.inappfeedback.model.Content
import com.fenletra.netbank.business.inappfeedback.model.FeedbackBarConfiguration
import com.fenletra.netbank.business.inappfeedback.model.FeedbackModule
import com.fenletra.netbank.business.inappfeedback.model.Question
import com.fenletra.netbank.business.inappfeedback.model.feedbackBarConfig
import com.fenletra.netbank.intelligentfrictionpayments.ui.R
import javax.inject.Inject
import kotlin.time.Duration.Companion.days

/**
 * Visits and the pause time are kept in preferences, so the limits hold across app restarts.
 */
internal class IntelligentFrictionFeedbackConfig @Inject constructor(private val appPreferenceHelper: AppPreferenceHelper) {

    /**
     * The pause key and the 60-day duration used with the helper are both taken from this module.
     */
    private val feedbackModule = object: FeedbackModule(
        preferenceKey = INTELLIGENT_FRICTION_FEEDBACK_TIME,
        pauseDuration = FEEDBACK_PAUSE_DAYS.days
        ) {}

    fun getFeedbackBarConfig(
        productId: String
    ): FeedbackBarConfiguration? {
        /* Reset feedback entries when pause duration is complete */
        appPreferenceHelper.reset(
            visitsPreferenceKey = "IntelligentFrictionPaymentsVisits",
            pausePreferenceKey = feedbackModule.preferenceKey,
            pauseDuration = feedbackModule.pauseDuration
        )

        // Runs after reset, so the first visit after an expired pause counts as 1 again.
        val visitCount = appPreferenceHelper.incrementCount("IntelligentFrictionPaymentsVisits")

        /* If the visit count is 5, the user has been reached out multiple times */
        if (visitCount == FEEDBACK_MAX_VISITS) {
            /* Store the current time to start the pause period */
            appPreferenceHelper.setPauseTime(
                pausePreferenceKey = feedbackModule.preferenceKey
            )
        }

        /* Is feedback currently paused? */
        val isFeedbackPaused = appPreferenceHelper.isFeedbackPaused(
            pausePreferenceKey = feedbackModule.preferenceKey,
            pauseDuration = feedbackModule.pauseDuration
        )
        /* Show a feedback toast only if it fulfills the following conditions
            #1 the feedback toast should be shown not more than 5 times
            #2 feedback is not currently paused (60 days)
         */
        if (isFeedbackPaused.not()) {
            // While not paused, visits 1 to 4 show the bar; visit 5 has just set the pause, so it
            // returns null before reaching here.
            return when (visitCount) {
                /* Show the feedback toast only for the visits between 1 and 5 */
                in FEEDBACK_MIN_VISITS until FEEDBACK_MAX_VISITS + 1 -> { // #1
                    // The second question carries a survey deep link built from AEM_FOLDER and the
                    // tag "more-feedback".
                    feedbackBarConfig(
                        questions = listOf(
                            Question(
                                Content.ResourceContent(R.string.ifp_feedback_q1)
                            ),
                            Question(
                                Content.ResourceContent(R.string.ifp_feedback_q2),
                                Question.surveyDeepLink(AEM_FOLDER),
                                "more-feedback"
                            )
                        ),
                        productId = productId,
                        section = ANALYTICS_SECTION,
                        module = feedbackModule
                    )
                }
                else -> null
            }
        }

        // Paused visits keep incrementing the count, but reset clears it once the pause runs out.
        return null
    }

    /**
     * Interacting starts the same 60-day pause as reaching the maximum visits, without clearing
     * the visit count at that moment.
     */
    fun onFeedbackToastInteracted() {
        appPreferenceHelper.setPauseTime(
            pausePreferenceKey = feedbackModule.preferenceKey
        )
    }
}

/**
 * When reached 5 visits, the user will not be reached out for the feedback until pause time is complete.
 */
private const val FEEDBACK_MAX_VISITS = 5

/**
 * Intelligent Friction Payments feedback starts at the first visit
 */
private const val FEEDBACK_MIN_VISITS = 1

/**
 * Number of days the user will not be reached out for the feedback once it has been paused,
 * either after the maximum visits or after interacting with the feedback toast.
 */
private const val FEEDBACK_PAUSE_DAYS = 60

/**
 * Intelligent friction preferences key
 */
private const val INTELLIGENT_FRICTION_FEEDBACK_TIME = "IntelligentFrictionPaymentsFeedbackTime"

/**
 * Shares its value with ANALYTICS_SECTION, yet the two are passed to different places and can
 * change separately.
 */
private const val AEM_FOLDER = "intelligent-friction-pre-payment"

private const val ANALYTICS_SECTION = "intelligent-friction-pre-payment"

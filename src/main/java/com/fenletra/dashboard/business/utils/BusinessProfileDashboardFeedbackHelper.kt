/*
 * Decides when to show the business profile dashboard feedback prompt by counting distinct
 * sessions spent on a business profile, keeping that set, a pause timestamp and an interaction
 * marker in preferences. increaseQuickSwitchToBusinessProfileCount adds the current session id to
 * a stored comma-joined set, and showFeedback shows the prompt when the set's size is 3, 9 or 15.
 * After an interaction, or once the count passes 15, pauseFeedback stores the current time and
 * clears the set and the marker, so counting restarts from zero when the pause ends.
 */
package com.fenletra.dashboard.business.utils

import com.fenletra.netbank.business.inappfeedback.model.FeedbackModule
import com.fenletra.netbank.core.device.datetime.DateProvider
import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.netbank.feature.sessionid.SessionIdCache
import com.fenletra.profileswitching.business.api.AppProfilesModel
import com.fenletra.profileswitching.business.api.BusinessProfileSwitch
import com.fenletra.profileswitching.business.api.domain.BusinessProfile
import com.fenletra.profileswitching.business.api.domain.ProfileState
import com.fenletra.storage.DataStorage
import com.fenletra.storage.DataStorageV2
import javax.inject.Inject
import timber.log.Timber

internal class BusinessProfileDashboardFeedbackHelper @Inject constructor(
    @AppPreferencesStorage private val dataStorageV2: DataStorageV2,
    @AppPreferencesStorage private val feedbackDataStorage: DataStorage,
    private val sessionIdCache: SessionIdCache,
    private val appProfilesModel: AppProfilesModel,
    private val businessProfileSwitch: BusinessProfileSwitch,
    private val dateProvider: DateProvider
) {

    /**
     * Held only in memory and set to true only when the prompt is first shown; this class never
     * clears it, so later showFeedback calls on this instance re-show the prompt without
     * rechecking the count while no interaction is stored.
     */
    internal var feedbackHasShownInThisSession: Boolean = false

    private fun currentTime() = dateProvider.currentDateTime.toInstant().toEpochMilli()

    /**
     * Returns milliseconds since the stored pause time, or -1 when none is stored (missing or 0),
     * which isFeedbackPaused treats as not paused.
     */
    private fun getDurationSinceLastPauseTime() =
        (dataStorageV2.get(FEEDBACK_PAUSE_TIME, Long::class) ?: 0L)
            .takeIf { it != 0L }
            ?.let {
                currentTime() - it
            } ?: -1L

    private fun getUniqueSessions() =
        dataStorageV2.get(BUSINESS_PROFILE_DASHBOARD_FEEDBACK_UNIQUE_SESSIONS, String::class)
            ?.split(COMMA)
            ?.toSet() ?: setOf()

    /**
     * Any stored value other than the -1 default counts as the user having interacted with the
     * prompt.
     */
    private fun isFeedbackInteracted() =
        feedbackDataStorage.get(
            key = FeedbackModule.BusinessProfileDashboard.preferenceKey,
            defaultValue = -1L
        ) != -1L

    /**
     * Paused only while 0 <= elapsed <= duration; e.g. with a 30-day duration, a pause stored 10
     * days ago is active, while one stored 31 days ago, or none at all, is not.
     */
    private fun isFeedbackPaused(): Boolean {
        val pauseDuration = FeedbackModule.BusinessProfileDashboard.pauseDuration.inWholeMilliseconds
        return getDurationSinceLastPauseTime() in 0..pauseDuration
    }

    private fun pauseFeedback() {
        Timber.d("pauseFeedback")
        dataStorageV2.set(FEEDBACK_PAUSE_TIME, currentTime())
        // Clearing the session set and the interaction marker makes the cycle restart from a zero
        // count once the pause ends.
        dataStorageV2.remove(BUSINESS_PROFILE_DASHBOARD_FEEDBACK_UNIQUE_SESSIONS)
        // reset
        feedbackDataStorage.remove(
            FeedbackModule.BusinessProfileDashboard.preferenceKey
        )
    }

    private fun showFeedbackIfNotPaused(
        sessionCount: Int,
        showAction: () -> Unit
    ) {
        // Counts between the thresholds, such as 4 to 8, do nothing, and 16 or more starts a pause
        // instead of showing.
        when (sessionCount) {
            FEEDBACK_THIRD_SESSION,
            FEEDBACK_NINTH_SESSIONS,
            FEEDBACK_FIFTEENTH_SESSIONS -> {
                showAction()
                feedbackHasShownInThisSession = true
            }
            in (FEEDBACK_FIFTEENTH_SESSIONS + 1)..Int.MAX_VALUE -> pauseFeedback()
        }
    }

    suspend fun increaseQuickSwitchToBusinessProfileCount() {
        if (businessProfileSwitch.isBusinessProfileDashboardFeedbackEnabled &&
            !isFeedbackPaused()
        ) {
            val profileState: ProfileState = appProfilesModel.getCurrentProfileState()
            val uniqueSession = sessionIdCache.sessionId
            val uniqueSessions = getUniqueSessions()
            // Each session id is added at most once, so repeated switches within one session count
            // as a single session.
            if (!uniqueSessions.contains(uniqueSession) && profileState is BusinessProfile) {
                Timber.d("increaseQuickSwitchToBusinessProfileCount")
                val newUniqueSessions = uniqueSessions + uniqueSession
                dataStorageV2.set(
                    BUSINESS_PROFILE_DASHBOARD_FEEDBACK_UNIQUE_SESSIONS,
                    newUniqueSessions.joinToString(COMMA)
                )
            }
        }
    }

    fun showFeedback(showAction: () -> Unit) {
        if (businessProfileSwitch.isBusinessProfileDashboardFeedbackEnabled) {
            val sessionCount = getUniqueSessions().size
            val isFeedbackInteracted = isFeedbackInteracted()
            val isFeedbackPaused = isFeedbackPaused()
            Timber.d(
                "showFeedback - sessionCount: $sessionCount" +
                    ", isFeedbackInteracted: $isFeedbackInteracted" +
                    ", isFeedbackPaused: $isFeedbackPaused" +
                    ", feedbackHasShownInThisSession: $feedbackHasShownInThisSession"
            )

            if (!isFeedbackInteracted) {
                if (feedbackHasShownInThisSession) {
                    showAction()
                }
                // When the flag is already set, the session-count check is skipped, so showAction
                // runs only once on the same call.
                if (!feedbackHasShownInThisSession && !isFeedbackPaused) {
                    showFeedbackIfNotPaused(sessionCount, showAction)
                }
            } else if (!isFeedbackPaused) {
                // Reached when the user has interacted and no pause is running, so the interaction
                // starts the pause window.
                pauseFeedback()
            }
        }
    }
}

private const val BUSINESS_PROFILE_DASHBOARD_FEEDBACK_UNIQUE_SESSIONS =
    "businessProfileDashboardFeedbackUniqueSessions"

private const val FEEDBACK_THIRD_SESSION = 3

private const val FEEDBACK_NINTH_SESSIONS = 9

private const val FEEDBACK_FIFTEENTH_SESSIONS = 15

private const val FEEDBACK_PAUSE_TIME = "businessProfileDashboardFeedbackPauseTime"

private const val COMMA = ","

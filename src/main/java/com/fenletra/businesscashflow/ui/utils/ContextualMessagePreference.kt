package com.fenletra.businesscashflow.ui.utils

import com.fenletra.netbank.dagger.annotations.storage.AppPreferencesStorage
import com.fenletra.netbank.feature.sessionid.SessionIdCache
import com.fenletra.storage.DataStorageV2
import com.fenletra.storage.get
import javax.inject.Inject

private const val CONTEXTUAL_MESSAGE_KEY = "BusinessCashFlowSessions"
private const val CONTEXTUAL_MESSAGE_CLOSE_CLICKED_KEY = "BusinessCashFlowContextualMessageCloseClicked"
private const val NUMBER_OF_SESSIONS_MAX = 4
private const val COMMA = ","

/**
 * Preference utils for displaying [ContextualMessage]
 */
class ContextualMessagePreference @Inject constructor(
    @AppPreferencesStorage private val dataStorage: DataStorageV2,
    private val sessionIdCache: SessionIdCache
) {

    /**
     * Returns the Set of unique sessions for the given preference with [CONTEXTUAL_MESSAGE_KEY]
     */
    private fun getUniqueSessions(): Set<String> {
        // Stored as one comma-joined string; a missing value gives an empty set.
        return dataStorage.get<String>(key = CONTEXTUAL_MESSAGE_KEY)?.split(COMMA)?.toSet() ?: emptySet()
    }

    /**
     * Returns the cross clicked status for Contextual Message
     */
    private fun isContextualMessageCloseClicked(): Boolean {
        return dataStorage.get<Boolean>(key = CONTEXTUAL_MESSAGE_CLOSE_CLICKED_KEY) ?: false
    }

    private fun setContextualMessageCloseClicked(flagValue: Boolean) {
        dataStorage.set(CONTEXTUAL_MESSAGE_CLOSE_CLICKED_KEY, flagValue)
    }

    /**
     * Called when contextual message is dismissed by clicking on the cross button
     */
    fun onContextualMessageDismissed() {
        setContextualMessageCloseClicked(true)
    }

    /**
     * Update the unique session into the preference list
     */
    fun setUniqueSessions() {
        val sessionId = sessionIdCache.sessionId
        val uniqueSessionsList = getUniqueSessions()

        // At most NUMBER_OF_SESSIONS_MAX distinct sessions are recorded, and a repeat of the same
        // session adds nothing.
        if (!uniqueSessionsList.contains(sessionId) && uniqueSessionsList.size < NUMBER_OF_SESSIONS_MAX) {
            dataStorage.set(
                CONTEXTUAL_MESSAGE_KEY,
                (uniqueSessionsList + sessionId).joinToString(separator = COMMA)
            )
            // Each newly recorded session clears the dismissal, so closing the message hides it
            // only until the next new session.
            setContextualMessageCloseClicked(false)
        }
    }

    /**
     * Returns true if contextual message should be shown
     */
    fun shouldShowContextualMessage(): Boolean {
        // The message shows while fewer than 4 sessions are recorded, so it keeps appearing
        // through the session that brings the count to 4 and stops after that.
        return getUniqueSessions().size < NUMBER_OF_SESSIONS_MAX && !isContextualMessageCloseClicked()
    }
}

/*
 * Chains the transition functions of MyNotificationsViewState, each of which is called on the
 * previous state's result. The test checks which flags each step sets, clears or keeps.
 */
package com.fenletra.notificationfeed.ui.mynotifications.model

import com.fenletra.notificationfeed.ui.mynotifications.model.MyNotificationsListContract.MyNotificationsViewState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The list's state steps: loading, then an empty feed, then a lost connection; a full load after a partial one.
 */
class MyNotificationsListContractTest {

    @Test
    fun loadingThenEmptyThenConnectionFailure() {
        // notificationAlertsCount is set once here and must survive every later transition.
        val loading = MyNotificationsViewState(notificationAlertsCount = 2).pageLoad()
        assertTrue(loading.isLoading)

        val empty = loading.myNotificationsEmpty()
        assertTrue(empty.isEmpty)
        assertFalse(empty.isLoading)
        assertFalse(empty.hasLoadedNotifications)

        // connectionFailed clears isEmpty and the list, so the error state replaces the empty
        // screen instead of being shown alongside it.
        val offline = empty.connectionFailed()
        assertTrue(offline.hasConnectionFailed)
        assertFalse(offline.isEmpty)
        assertNull(offline.myNotificationsList)
        assertEquals(2, offline.notificationAlertsCount)
    }

    @Test
    fun aFullLoadAfterAPartialOneClearsThePartialError() {
        val partial = MyNotificationsViewState().partialError(emptyList())
        assertTrue(partial.isPartialError)
        // loadMyNotifications resets isPartialError even when its list is empty.
        assertFalse(partial.loadMyNotifications(emptyList()).isPartialError)
    }
}

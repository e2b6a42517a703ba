/*
 * Checks how UserAuthRetryAttemptManager gets the remaining user retries from the retriesRemaining
 * request extension in the process-wide ExtensionManager store. The tests expect the server value
 * to be read on first access and then only counted down or overwritten locally. A missing or
 * non-numeric value yields the USER_RETRIES_REMAINING_NONE constant.
 */
package com.qualevik.fido.client.sdk.auth

import com.qualevik.fido.client.sdk.exts.ExtensionManager
import com.qualevik.fido.client.sdk.model.Extension
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UserAuthRetryAttemptManagerTest {

    /**
     * Replaces the store's request extensions with this single extension, carrying the count as
     * text.
     */
    private fun serverSays(retriesRemaining: String) {
        ExtensionManager.getStore().setRequestExtensions(
            arrayOf(Extension().apply { id = "com.qualevik.user.retriesRemaining"; data = retriesRemaining })
        )
    }

    @After
    fun tearDown() {
        // The store is shared across tests, so it is cleared to keep one test's extension out of
        // the next.
        ExtensionManager.getStore().clear()
    }

    @Test
    fun remainingRetriesComeFromTheServerOnce_andCountDownOnEachFailedAttempt() {
        serverSays("3")
        val manager = UserAuthRetryAttemptManager()

        assertEquals(3, manager.userRetryAttempts)
        manager.decrementUserRetryAttempts()
        // Changing the server value after the first read has no effect: 3 is read, one decrement
        // gives 2, and the later "9" is ignored.
        serverSays("9")
        assertEquals(2, manager.userRetryAttempts)
        manager.userRetryAttempts = 5
        assertEquals(5, manager.userRetryAttempts)
    }

    @Test
    fun aMissingOrNonNumericServerValueMeansUnknown() {
        assertEquals(UserAuthRetryAttemptManager.USER_RETRIES_REMAINING_NONE, UserAuthRetryAttemptManager().userRetryAttempts)
        serverSays("three")
        assertEquals(UserAuthRetryAttemptManager.USER_RETRIES_REMAINING_NONE, UserAuthRetryAttemptManager().userRetryAttempts)
    }

    @Test
    fun aValueSetBeforeTheServerValueIsReadIsIgnored() {
        serverSays("3")
        val manager = UserAuthRetryAttemptManager()

        // This set comes before the first read and is overwritten when the server value is loaded,
        // so 3 is returned.
        manager.userRetryAttempts = 1

        assertEquals(3, manager.userRetryAttempts)
    }
}

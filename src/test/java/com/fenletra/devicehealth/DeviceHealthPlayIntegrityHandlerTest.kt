/*
 * Checks that DeviceHealthPlayIntegrityHandler asks IntegrityManager for a token a second time
 * after a failure it treats as retryable. The proxy answers every call with a task that has
 * already failed with an ApiException carrying the status built here, and counts the calls.
 */
package com.fenletra.devicehealth

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.integrity.IntegrityManager
import com.google.android.play.core.integrity.IntegrityTokenResponse
import java.lang.reflect.Proxy
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeviceHealthPlayIntegrityHandlerTest {

    @Test
    fun aRetryableFailureRequestsTheTokenAgain() {
        var requests = 0
        val integrityManager = Proxy.newProxyInstance(
            IntegrityManager::class.java.classLoader, arrayOf(IntegrityManager::class.java)
        ) { _, _, _ ->
            requests++
            Tasks.forException<IntegrityTokenResponse>(ApiException(Status(-100)))
        } as IntegrityManager

        // Tasks.await refuses the main thread.
        thread { DeviceHealthPlayIntegrityHandler(integrityManager).initDeviceHealth(byteArrayOf(1, 2, 3)) }.join()

        // Two requests means the first attempt plus one retry, with no further retry after the
        // second failure.
        assertEquals(2, requests)
    }
}

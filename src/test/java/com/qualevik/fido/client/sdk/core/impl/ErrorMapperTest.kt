/*
 * Checks how ErrorMapper turns a status code and an optional caller message into an ErrorFactory
 * code and a display message. Some codes are mapped to SDK errors, some pass through unchanged,
 * and unknown ones become the unexpected error. The mapping also depends on the extendedErrorCodes
 * request extension in the shared ExtensionManager store: one test turns it on, and tearDown
 * clears the store.
 */
package com.qualevik.fido.client.sdk.core.impl

import android.app.Application
import com.qualevik.fido.client.sdk.core.ErrorFactory
import com.qualevik.fido.client.sdk.exts.ExtensionManager
import com.qualevik.fido.client.sdk.model.Extension
import com.qualevik.fidosdklib.FidoSdkResources
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ErrorMapperTest {

    private val context get() = RuntimeEnvironment.getApplication()

    private fun enableExtendedCodes() {
        // The extension's data is "TRUE"; no other value is exercised.
        ExtensionManager.getStore().setRequestExtensions(
            arrayOf(Extension().apply { id = "com.qualevik.sdk.extendedErrorCodes"; data = "TRUE" })
        )
    }

    @After
    fun tearDown() {
        // Clearing the store keeps extended mapping from leaking into tests that expect the
        // coarser codes.
        ExtensionManager.getStore().clear()
    }

    @Test
    fun authenticatorSubErrorsMapToSdkErrorsKeepingTheCallersMessage() {
        // Status 7 maps to lockout, and the caller's message is kept instead of a default text.
        val lockout = ErrorMapper(context, 7, "Too many attempts")
        assertEquals(ErrorFactory.USER_LOCKOUT_CODE, lockout.errorCode)
        assertEquals("Too many attempts", lockout.getErrorMessage(context))

        // With a null message, the text comes from the authenticator_operation_failed resource and
        // not from the code's generic message.
        val failed = ErrorMapper(context, 1009, null)
        assertEquals(ErrorFactory.AUTHENTICATOR_ACCESS_DENIED_CODE, failed.errorCode)
        assertEquals(context.getString(FidoSdkResources.string.authenticator_operation_failed), failed.getErrorMessage(context))
    }

    @Test
    fun cancellationAlwaysShowsTheStandardCancelledText() {
        // Here the caller's "Bye" is dropped: cancellation always yields ErrorFactory's own
        // message for USER_CANCELLED_CODE.
        val cancelled = ErrorMapper(context, 10, "Bye")
        assertEquals(ErrorFactory.USER_CANCELLED_CODE, cancelled.errorCode)
        assertEquals(ErrorFactory.getErrorMessage(context, ErrorFactory.USER_CANCELLED_CODE), cancelled.getErrorMessage(context))
    }

    @Test
    fun passThroughCodesKeepTheirNumber_andUnknownCodesBecomeUnexpected() {
        // 300 keeps its number, while 4242, which has no mapping, becomes UNEXPECTED_ERROR_CODE.
        assertEquals(300, ErrorMapper(context, 300, "Server says no").errorCode)
        assertEquals(ErrorFactory.UNEXPECTED_ERROR_CODE, ErrorMapper(context, 4242, "?").errorCode)
    }

    @Test
    fun extendedCodesEnabledGiveTheFinerErrors() {
        // Without the extension, 1007 and 2001 give the coarse access-denied and unexpected codes.
        assertEquals(ErrorFactory.AUTHENTICATOR_ACCESS_DENIED_CODE, ErrorMapper(context, 1007, null).errorCode)
        assertEquals(ErrorFactory.UNEXPECTED_ERROR_CODE, ErrorMapper(context, 2001, null).errorCode)

        enableExtendedCodes()

        // With the extension on, the same inputs give finer codes, and 1006 maps to a signature
        // failure.
        assertEquals(ErrorFactory.KEY_DISAPPEARED_PERMANENTLY_CODE, ErrorMapper(context, 1007, null).errorCode)
        assertEquals(ErrorFactory.VERIFICATION_FAILED_CODE, ErrorMapper(context, 2001, null).errorCode)
        assertEquals(ErrorFactory.SIGNATURE_FAILURE_CODE, ErrorMapper(context, 1006, null).errorCode)
    }
}

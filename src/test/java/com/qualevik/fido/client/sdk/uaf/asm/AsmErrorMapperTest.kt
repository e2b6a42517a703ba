/*
 * Tests AsmErrorMapper.toError, which maps an ASM status number, or null, to an SDK error carrying
 * an ErrorFactory code and message. The listed statuses map to specific codes, while unlisted
 * statuses and null fall back to the unexpected error.
 */
package com.qualevik.fido.client.sdk.uaf.asm

import android.content.Context
import com.qualevik.fido.client.sdk.core.ErrorFactory
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AsmErrorMapperTest {

    private val context: Context get() = RuntimeEnvironment.getApplication()

    /**
     * Keeps only the code, for cases where the message is not checked.
     */
    private fun code(asmStatus: Int?) = AsmErrorMapper.toError(context, asmStatus).code

    @Test
    fun asmStatusBecomesTheSdkErrorWithItsMessage() {
        val lockout = AsmErrorMapper.toError(context, 16)
        assertEquals(ErrorFactory.USER_LOCKOUT_CODE, lockout.code)
        // The message is ErrorFactory's default text for the mapped code.
        assertEquals(ErrorFactory.getErrorMessage(context, ErrorFactory.USER_LOCKOUT_CODE), lockout.message)

        assertEquals(ErrorFactory.NO_ERROR_CODE, code(0))
        assertEquals(ErrorFactory.AUTHENTICATOR_ACCESS_DENIED_CODE, code(2))
        assertEquals(ErrorFactory.USER_CANCELLED_CODE, code(3))
        assertEquals(ErrorFactory.KEY_DISAPPEARED_PERMANENTLY_CODE, code(9))
        assertEquals(ErrorFactory.NO_SUITABLE_AUTHENTICATOR_CODE, code(11))
        assertEquals(ErrorFactory.USER_NOT_ENROLLED_CODE, code(17))
    }

    @Test
    fun unlistedOrMissingStatusIsAnUnexpectedError() {
        // 5 and 12 lie between mapped statuses yet have no mapping; null gives an error result
        // instead of throwing.
        for (status in listOf(5, 12, 255, null)) {
            assertEquals(ErrorFactory.UNEXPECTED_ERROR_CODE, code(status))
        }
    }
}

/*
 * Checks DefaultPasscodeValidator against a policy served by a dynamic proxy of
 * PasscodeControllerProtocol: length 4 to 6 and a comma-separated weakcodes extension. Results are
 * compared as code and message pairs, with the message read from resources. This pins each failure
 * kind to both its number and its text.
 */
package com.qualevik.sdk.authenticator.passcode

import android.app.Application
import com.qualevik.sdk.authenticator.ResourceIds
import com.qualevik.sdk.authenticator.controller.PasscodeControllerProtocol
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DefaultPasscodeValidatorTest {

    private val context get() = RuntimeEnvironment.getApplication()

    private fun validator(weakCodes: String?): DefaultPasscodeValidator {
        // The proxy answers only the four methods named below; any other call throws
        // UnsupportedOperationException, so a test fails if the validator reads another setting.
        // getExtension gives the weak codes for the weakcodes key. For any other key, or when
        // weakCodes is null, it gives the caller's default, args[1].
        val protocol = Proxy.newProxyInstance(
            PasscodeControllerProtocol::class.java.classLoader,
            arrayOf(PasscodeControllerProtocol::class.java)
        ) { _, method, args ->
            when (method.name) {
                "getExtension" -> if (args[0] == "weakcodes") weakCodes ?: args[1] else args[1]
                "getMinLength" -> 4
                "getMaxLength" -> 6
                "getAuthenticatorId" -> "test-authenticator"
                else -> throw UnsupportedOperationException(method.name)
            }
        } as PasscodeControllerProtocol
        return DefaultPasscodeValidator(context, protocol)
    }

    private fun check(validator: DefaultPasscodeValidator, passcode: String) =
        validator.validatePasscode(passcode.toCharArray())?.let { it.code to it.message }

    @Test
    fun aPasscodeOfPolicyLengthThatIsNoWeakCodeIsAccepted() {
        // Both passcodes lie within 4..6 and neither equals a listed entry. 12345 begins with 1234
        // yet passes, so weak codes are compared as whole values, not prefixes.
        assertNull(check(validator("1234,000000"), "2580"))
        assertNull(check(validator("1234,000000"), "12345"))
    }

    @Test
    fun emptyShortAndLongPasscodesAreRejectedWithTheirCodes() {
        val validator = validator("1234")

        assertEquals(1400 to context.getString(ResourceIds.string.passcode_empty), validator.validatePasscode(CharArray(0))?.let { it.code to it.message })
        // A null array gets the same 1400 code as an empty one.
        assertEquals(1400, validator.validatePasscode(null)?.code)
        // Three characters is under the minimum 4, giving 1401; seven is over the maximum 6,
        // giving 1402.
        assertEquals(1401 to context.getString(ResourceIds.string.passcode_too_short), check(validator, "123"))
        assertEquals(1402 to context.getString(ResourceIds.string.passcode_too_long), check(validator, "1234567"))
    }

    @Test
    fun aPasscodeEqualToAnyListedWeakCodeIsTooWeak() {
        val validator = validator("1111,1234,000000")

        assertEquals(1403 to context.getString(ResourceIds.string.passcode_too_weak), check(validator, "1234"))
        assertEquals(1403, check(validator, "000000")?.first)
    }
}

/*
 * Checks PasscodeValidator2 with a policy map served through a proxy of
 * PasscodeControllerProtocol, where all three extension getters read the same map. Pattern and
 * variety failures carry code 1404, with the message taken from the rule's .message key or from
 * resources. An empty passcode keeps its own code 1400.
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
class PasscodeValidator2Test {

    private val context get() = RuntimeEnvironment.getApplication()

    private fun validator(policy: Map<String, Any>): PasscodeValidator2 {
        val protocol = Proxy.newProxyInstance(
            PasscodeControllerProtocol::class.java.classLoader,
            arrayOf(PasscodeControllerProtocol::class.java)
        ) { _, method, args ->
            when (method.name) {
                "getExtension", "getIntegerExtension", "getBooleanExtension" -> policy[args[0]] ?: args[1]
                else -> throw UnsupportedOperationException(method.name)
            }
        } as PasscodeControllerProtocol
        return PasscodeValidator2(context, protocol)
    }

    private fun check(validator: PasscodeValidator2, passcode: String) =
        validator.validatePasscode(passcode.toCharArray())?.let { it.code to it.message }

    @Test
    fun aDisallowedPatternRejectsEvenWhatAnAllowedOneAccepts() {
        val validator = validator(
            mapOf(
                "allowedRegEx.1" to "\\d+",
                "disallowedRegEx.1" to "(\\d)\\1+",
                "disallowedRegEx.1.message" to "no repeated digits",
            )
        )

        // 1111 matches both \d+ and the repeat pattern, and the disallowed rule wins. 1234 matches
        // \d+ and has no repeated digit, so it passes.
        assertEquals(1404 to "no repeated digits", check(validator, "1111"))
        assertNull(check(validator, "1234"))
    }

    @Test
    fun aPasscodeNoAllowedPatternMatchesGetsTheLastRulesMessage() {
        val validator = validator(
            mapOf(
                "allowedRegEx.1" to "\\d{4}", "allowedRegEx.1.message" to "four digits",
                "allowedRegEx.2" to "\\d{6}", "allowedRegEx.2.message" to "six digits",
            )
        )

        // 12345 matches neither \d{4} nor \d{6} as a whole, and the message reported is the
        // second, last rule's.
        assertEquals(1404 to "six digits", check(validator, "12345"))
        assertNull(check(validator, "123456"))
    }

    @Test
    fun tooFewCharacterClassesFailTheVarietyRequirement() {
        val validator = validator(mapOf("requiredVarietyCount" to 3))

        // abc1 has two classes, lower-case letters and digits, under the required three. aB1 adds
        // upper case and reaches three.
        assertEquals(1404 to context.getString(ResourceIds.string.passcode_not_enough_variety), check(validator, "abc1"))
        assertNull(check(validator, "aB1"))
        // With only the variety rule set, an empty passcode still fails, with 1400 rather than
        // 1404.
        assertEquals(1400, validator.validatePasscode(CharArray(0))?.code)
    }
}

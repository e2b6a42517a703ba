/*
 * Checks SilentSRPPasscodeRestrictionsManager, which is built from a Bundle of string rules and a
 * context, and whose validatePasscode returns null for an accepted passcode or an error carrying a
 * message. Each test builds a new manager from key/value pairs through the manager helper, then
 * compares only the message through check. Expected texts come either from a rule's own .message
 * key or from the string and plural resources resolved by the same Robolectric application
 * context.
 */
package com.qualevik.sdk.authenticator.capture

import android.app.Application
import android.os.Bundle
import com.qualevik.sdk.authenticator.ResourceIds
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SilentSRPPasscodeRestrictionsManagerTest {

    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * Each pair becomes a putString on a new Bundle, so every rule value, counts included, is
     * handed over as text. A repeated key keeps its last value.
     */
    private fun manager(vararg rules: Pair<String, String>) =
        SilentSRPPasscodeRestrictionsManager(Bundle().apply { rules.forEach { putString(it.first, it.second) } }, context)

    /**
     * Reduces the result to its message, so null means accepted; error codes are not checked in
     * this class.
     */
    private fun SilentSRPPasscodeRestrictionsManager.check(passcode: String) = validatePasscode(passcode)?.message

    @Test
    fun withoutRulesAnyPasscodeButAnEmptyOneIsAccepted() {
        val manager = manager()

        assertNull(manager.check("1234"))
        // The empty passcode fails even with no rules at all, so the empty check does not depend
        // on any configured rule.
        assertEquals(context.getString(ResourceIds.string.passcode_empty), manager.check(""))
    }

    @Test
    fun disallowedRulesComeFirst_thenRequiredRulesWithTheGenericMessageWhenTheyHaveNone() {
        // Traced: 111111 passes both required rules but matches the repeat pattern, giving "no
        // repeats" first. abcdef has no digit and required rule 1 has no message, giving the
        // generic passcode_invalid. ab12 has a digit but only four characters, giving rule 2's
        // message. abc123 passes every rule.
        val manager = manager(
            "disallowedRegEx.1" to "(\\d)\\1+", "disallowedRegEx.1.message" to "no repeats",
            "requiredRegEx.1" to ".*\\d.*",
            "requiredRegEx.2" to ".{6,}", "requiredRegEx.2.message" to "six or more",
        )

        assertEquals("no repeats", manager.check("111111"))
        assertEquals(context.getString(ResourceIds.string.passcode_invalid), manager.check("abcdef"))
        assertEquals("six or more", manager.check("ab12"))
        assertNull(manager.check("abc123"))
    }

    @Test
    fun oneMatchingAllowedRuleIsEnough_otherwiseTheLastRuleMessageIsShown() {
        val manager = manager(
            "allowedRegEx.1" to "\\d{4}", "allowedRegEx.1.message" to "four digits",
            "allowedRegEx.2" to "\\d{6}", "allowedRegEx.2.message" to "six digits",
        )

        assertNull(manager.check("123456"))
        assertEquals("six digits", manager.check("12345"))
    }

    @Test
    fun characterCountsAndVarietyAreEnforced() {
        // abcdef has one character class and fails variety. abc1! has two classes but one digit,
        // giving the digits plural with 2 as both quantity and argument. abc12 has two digits but
        // no symbol. ab 12 passes, so the space counts as the required symbol.
        val manager = manager("requiredVarietyCount" to "2", "requiredDigitCount" to "2", "requiredSymbolCount" to "1")

        assertEquals(context.getString(ResourceIds.string.passcode_not_enough_variety), manager.check("abcdef"))
        assertEquals(
            context.resources.getQuantityString(ResourceIds.plurals.requiredDigits, 2, 2),
            manager.check("abc1!")
        )
        assertEquals(
            context.resources.getQuantityString(ResourceIds.plurals.requiredSymbols, 1, 1),
            manager.check("abc12")
        )
        assertNull(manager.check("ab 12"))
    }

    @Test
    fun aBrokenRulePatternFailsValidationNamingThePattern() {
        // The pattern lacks its closing bracket. Instead of throwing, the check returns the
        // invalid_regex message with the pattern text as its argument.
        assertEquals(
            context.getString(ResourceIds.string.invalid_regex, "[0-9"),
            manager("disallowedRegEx.1" to "[0-9").check("1234")
        )
    }
}

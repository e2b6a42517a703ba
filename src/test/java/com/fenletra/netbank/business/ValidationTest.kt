/*
 * Checks Validation's rule functions, each returning an enum value that names the rule the input
 * breaks, or SUCCESS. It also covers the PO-box detector and two InputFilter arrays. The filters
 * are tested through the type helper, which appends text at the end of a field the way the
 * framework calls filter.
 */
package com.fenletra.netbank.business

import android.text.InputFilter
import android.text.SpannedString
import com.fenletra.netbank.business.Validation.ClientNumberValidation
import com.fenletra.netbank.business.Validation.EmailValidation
import com.fenletra.netbank.business.Validation.NameValidation
import com.fenletra.netbank.business.Validation.NewPasswordValidation
import com.fenletra.netbank.business.Validation.PasswordValidation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ValidationTest {

    /** Types [typed] at the end of [current]; null keeps the edit, "" drops it. */
    private fun InputFilter.type(current: String, typed: String): CharSequence? =
        filter(typed, 0, typed.length, SpannedString(current), current.length, current.length)

    @Test
    fun aNewPasswordNeedsLengthAllowedCharactersLettersAndDigitsAndNoClientNumber() {
        // Whitespace alone counts as empty.
        assertEquals(NewPasswordValidation.EMPTY, Validation.validateNewPassword("   ", "12345678"))
        // Seven characters are too short; the passing cases have at least eight.
        assertEquals(NewPasswordValidation.TOO_SHORT, Validation.validateNewPassword("abc1234", "12345678"))
        // "<" and ";" give different results, so the rules keep two separate sets of disallowed
        // characters.
        assertEquals(NewPasswordValidation.INVALID_CHARACTERS, Validation.validateNewPassword("abcd1234<", "12345678"))
        assertEquals(NewPasswordValidation.OTHER_INVALID_CHARACTERS, Validation.validateNewPassword("abcd1234;", "12345678"))
        // Letters alone fail, and digits alone fail on the next line.
        assertEquals(NewPasswordValidation.NOT_CONTAINING_NUMBERS_AND_LETTERS, Validation.validateNewPassword("abcdefgh", "12345678"))
        assertEquals(NewPasswordValidation.NOT_CONTAINING_NUMBERS_AND_LETTERS, Validation.validateNewPassword("87654321", "12345678"))
        // The password contains the client number "12345678", which is rejected.
        assertEquals(NewPasswordValidation.CONTAINS_CLIENT_NUMBER, Validation.validateNewPassword("ab12345678", "12345678"))
        assertEquals(NewPasswordValidation.SUCCESS, Validation.validateNewPassword("1a2b3c4d", "12345678"))
        // Without a client number, the same password passes.
        assertEquals(NewPasswordValidation.SUCCESS, Validation.validateNewPassword("ab12345678"))
    }

    @Test
    fun signInPasswordAndClientNumberRules() {
        assertEquals(PasswordValidation.EMPTY, Validation.validatePassword(null))
        // Five and seventeen characters fail while six and sixteen pass, so the allowed length is
        // 6 to 16 inclusive.
        assertEquals(PasswordValidation.WRONG_LENGTH, Validation.validatePassword("abcde"))
        assertEquals(PasswordValidation.WRONG_LENGTH, Validation.validatePassword("a".repeat(17)))
        assertEquals(PasswordValidation.INVALID_CHARACTERS, Validation.validatePassword("abc=def"))
        assertEquals(PasswordValidation.SUCCESS, Validation.validatePassword("abcdef"))
        assertEquals(PasswordValidation.SUCCESS, Validation.validatePassword("a".repeat(16)))

        assertEquals(ClientNumberValidation.EMPTY, Validation.validateClientNumber(""))
        // Client numbers must be exactly eight characters, all digits.
        assertEquals(ClientNumberValidation.WRONG_LENGTH, Validation.validateClientNumber("1234567"))
        assertEquals(ClientNumberValidation.INVALID_CHARACTERS, Validation.validateClientNumber("1234567a"))
        assertEquals(ClientNumberValidation.SUCCESS, Validation.validateClientNumber("12345678"))
    }

    @Test
    fun emailAndNameRules() {
        assertEquals(EmailValidation.EMPTY, Validation.validateEmailAddress(" "))
        // A leading dot and a domain without a dot are both invalid.
        assertEquals(EmailValidation.INVALID, Validation.validateEmailAddress(".jo@example.com"))
        assertEquals(EmailValidation.INVALID, Validation.validateEmailAddress("jo@example"))
        // 250 + 7 = 257 characters is over the length limit.
        assertEquals(EmailValidation.TOO_LONG, Validation.validateEmailAddress("j".repeat(250) + "@ex.com"))
        // Dots and "+" in the local part and a multi-part domain are accepted.
        assertEquals(EmailValidation.SUCCESS, Validation.validateEmailAddress("jo.smith+bank@example.com.au"))

        assertEquals(NameValidation.EMPTY, Validation.validateName(""))
        // A name may not start with a hyphen; a digit anywhere makes it invalid; 51 characters is
        // too long.
        assertEquals(NameValidation.INVALID_FIRST_LETTER, Validation.validateName("-Jo"))
        assertEquals(NameValidation.INVALID_NAME, Validation.validateName("Jo2"))
        assertEquals(NameValidation.TOO_LONG, Validation.validateName("J".repeat(51)))
        // Hyphens, spaces and apostrophes inside a name are allowed.
        assertEquals(NameValidation.SUCCESS, Validation.validateName("Mary-Jane O'Neil"))
    }

    @Test
    fun postOfficeBoxAddressesAreFoundWhateverTheirSpelling() {
        // Spellings with dots, a "G" prefix, a joined "Pobox", "Locked Bag" and "Poste Restante"
        // are all detected.
        listOf("PO Box 12", "p.o. box 7", "GPO Box 1", "Locked Bag 3", "Unit 1 Pobox Lane", "Poste Restante Sydney")
            .forEach { assertTrue(it, Validation.isAddressContainsPoBox(it)) }
        // Words that only begin like "Post", "Po" or "Box" must not match.
        listOf("12 Post Street", "5 Poole Road", "3 Boxhill Avenue")
            .forEach { assertFalse(it, Validation.isAddressContainsPoBox(it)) }
    }

    @Test
    fun amountFilterKeepsAtMostTwoDecimalsWhileTyping() {
        // Only the second filter of the amount array is tested here.
        val amount = Validation.AMOUNT_INPUT_FILTERS[1]

        assertNull(amount.type("12", "."))
        assertNull(amount.type("12.3", "4"))
        // A third decimal is refused, and so is a letter.
        assertEquals("", amount.type("12.34", "5"))
        assertEquals("", amount.type("12", "a"))
    }

    @Test
    fun mobileFilterTakesOnlyLocalOrPlusNumbersWithinTheirLength() {
        // Only the first filter of the mobile array is tested here.
        val mobile = Validation.MOBILE_NUMBER_INPUT_FILTERS[0]

        // A number may start with 0 or +; any other first character is refused.
        assertNull(mobile.type("", "0"))
        assertNull(mobile.type("", "+"))
        assertEquals("", mobile.type("", "4"))
        assertEquals("", mobile.type("", "x"))
        // A local number may grow to ten digits; the eleventh is refused.
        assertNull(mobile.type("041234567", "8"))
        assertEquals("", mobile.type("0412345678", "9"))
        // A "+" number may reach 21 characters (plus sign and 20 digits); a 22nd character is
        // refused.
        assertNull(mobile.type("+" + "1".repeat(19), "2"))
        assertEquals("", mobile.type("+" + "1".repeat(20), "2"))
    }
}

package com.fenletra.netbank.business

import android.app.Application
import android.text.InputFilter
import android.text.SpannedString
import com.fenletra.netbank.business.Validation.ClientNumberValidation
import com.fenletra.netbank.business.Validation.EmailValidation
import com.fenletra.netbank.business.Validation.NameValidation
import com.fenletra.netbank.business.Validation.NewPasswordValidation
import com.fenletra.netbank.business.Validation.PasswordValidation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ValidationTest {

    private fun InputFilter.accepts(current: String, typed: String): Boolean =
        filter(typed, 0, typed.length, SpannedString(current), current.length, current.length) == null

    @Test
    fun newPasswordChecksRunInOrderAndRejectTheClientNumber() {
        assertEquals(NewPasswordValidation.EMPTY, Validation.validateNewPassword("  "))
        assertEquals(NewPasswordValidation.TOO_SHORT, Validation.validateNewPassword("abc1234"))
        assertEquals(NewPasswordValidation.INVALID_CHARACTERS, Validation.validateNewPassword("abcd1234<"))
        assertEquals(NewPasswordValidation.OTHER_INVALID_CHARACTERS, Validation.validateNewPassword("abcd1234;"))
        assertEquals(NewPasswordValidation.NOT_CONTAINING_NUMBERS_AND_LETTERS, Validation.validateNewPassword("abcdefgh"))
        assertEquals(NewPasswordValidation.NOT_CONTAINING_NUMBERS_AND_LETTERS, Validation.validateNewPassword("12345678"))
        assertEquals(NewPasswordValidation.CONTAINS_CLIENT_NUMBER, Validation.validateNewPassword("pw12345678", "12345678"))
        assertEquals(NewPasswordValidation.SUCCESS, Validation.validateNewPassword("pw12345678", "87654321"))
        assertEquals(NewPasswordValidation.SUCCESS, Validation.validateNewPassword("My pass-1"))
    }

    @Test
    fun signInPasswordAndClientNumberRules() {
        assertEquals(PasswordValidation.EMPTY, Validation.validatePassword(null))
        assertEquals(PasswordValidation.WRONG_LENGTH, Validation.validatePassword("abc12"))
        assertEquals(PasswordValidation.WRONG_LENGTH, Validation.validatePassword("a".repeat(17)))
        assertEquals(PasswordValidation.INVALID_CHARACTERS, Validation.validatePassword("abc{123"))
        assertEquals(PasswordValidation.SUCCESS, Validation.validatePassword("a".repeat(16)))

        assertEquals(ClientNumberValidation.EMPTY, Validation.validateClientNumber(""))
        assertEquals(ClientNumberValidation.WRONG_LENGTH, Validation.validateClientNumber("1234567"))
        assertEquals(ClientNumberValidation.INVALID_CHARACTERS, Validation.validateClientNumber("1234567a"))
        assertEquals(ClientNumberValidation.SUCCESS, Validation.validateClientNumber("12345678"))
    }

    @Test
    fun namesEmailsAndPoBoxAddresses() {
        assertEquals(NameValidation.EMPTY, Validation.validateName(" "))
        assertEquals(NameValidation.INVALID_FIRST_LETTER, Validation.validateName("1Bob"))
        assertEquals(NameValidation.INVALID_NAME, Validation.validateName("Bob!"))
        assertEquals(NameValidation.TOO_LONG, Validation.validateName("a".repeat(51)))
        assertEquals(NameValidation.SUCCESS, Validation.validateName("Mary-Ann O'Neil"))

        assertEquals(EmailValidation.EMPTY, Validation.validateEmailAddress(""))
        assertEquals(EmailValidation.INVALID, Validation.validateEmailAddress(".a@b.com"))
        assertEquals(EmailValidation.TOO_LONG, Validation.validateEmailAddress("a".repeat(250) + "@b.com"))
        assertEquals(EmailValidation.SUCCESS, Validation.validateEmailAddress("jo.smith+1@mail.com.au"))

        assertTrue(Validation.isAddressContainsPoBox("P.O. Box 12"))
        assertTrue(Validation.isAddressContainsPoBox("Locked Bag 5"))
        assertTrue(Validation.isAddressContainsPoBox("gpo box 1"))
        assertFalse(Validation.isAddressContainsPoBox("12 Pobox1 Street"))
        assertFalse(Validation.isAddressContainsPoBox("1 Post Road"))

        assertTrue(Validation.validateBillerRegistrationAnswer("123", "\\d+"))
        assertFalse(Validation.validateBillerRegistrationAnswer(" ", ".*"))
    }

    @Test
    fun amountAndAccountFiltersAllowOnlyPrefixesOfValidValues() {
        val amount = Validation.AMOUNT_INPUT_FILTERS[1]
        assertTrue(amount.accepts("12", "."))
        assertTrue(amount.accepts("12.3", "4"))
        assertFalse(amount.accepts("12.34", "5"))
        assertFalse(amount.accepts("12", "a"))

        val bsb = Validation.ACCOUNT_BSB_NUMBER__INPUT_FILTERS[0]
        assertTrue(bsb.accepts("06200", "0"))
        assertFalse(bsb.accepts("062000", "1"))
    }

    @Test
    fun mobileFiltersNeedLeadingZeroOrPlusAndCapTheLength() {
        val mobile = Validation.MOBILE_NUMBER_INPUT_FILTERS[0]
        assertTrue(mobile.accepts("", "0"))
        assertTrue(mobile.accepts("", "+"))
        assertFalse(mobile.accepts("", "4"))
        assertFalse(mobile.accepts("", "a"))
        assertTrue(mobile.accepts("041234567", "8"))
        assertFalse(mobile.accepts("0412345678", "9"))
        assertTrue(mobile.accepts("+" + "1".repeat(19), "2"))
        assertFalse(mobile.accepts("+" + "1".repeat(20), "2"))

        val international = Validation.InternationalMobileNumberInputFilter()
        international.setPhoneFormat(3, 9)
        assertTrue(international.accepts("+6141234567", "8"))
        assertFalse(international.accepts("+61412345678", "9"))
        assertFalse(international.accepts("0412345678", "9"))
    }
}

/*
 * Checks the nominate contact form view model's input filtering and validation. A phone entry that
 * has letters or more than ten digits is refused and the previous value kept, while partial
 * numbers are accepted. The form counts as valid only when both names pass and the phone number is
 * complete. JUnit makes a new test class instance for each test method, so each test starts with a
 * fresh vm.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.terminalclosure.viewmodel

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class NominateContactFormViewModelTest {

    private val vm = NominateContactFormViewModel()

    @Test
    fun phoneEntryDropsLettersAndOverlongNumbersButKeepsPartialOnes() {
        vm.updatePhoneNumber("041")
        assertEquals("041", vm.phoneNumber.value)
        // The letter makes the whole update be refused; the field keeps "041" rather than a
        // filtered copy.
        vm.updatePhoneNumber("041a")
        assertEquals("041", vm.phoneNumber.value)
        vm.updatePhoneNumber("0412345678")
        vm.updatePhoneNumber("04123456789")
        assertEquals("0412345678", vm.phoneNumber.value)
    }

    @Test
    fun formNeedsBothNamesAndAFullMobileNumber() {
        vm.updateFirstName("Mary-Ann")
        vm.updateLastName("O'Neil")
        // Nine digits are accepted as input, but they do not make the form valid.
        vm.updatePhoneNumber("041234567")
        assertFalse(vm.isFormValidated())

        vm.updatePhoneNumber("0412345678")
        assertTrue(vm.isFormValidated())
        // Once valid, the contact carries the three fields exactly as entered.
        assertEquals(NominatedContact("Mary-Ann", "O'Neil", "0412345678"), vm.getNominatedContact())

        vm.updateLastName("")
        assertFalse(vm.isFormValidated())
        vm.updateLastName("Smith")
        // A digit in the first name makes the form invalid again, even though the other two fields
        // pass.
        vm.updateFirstName("M4ry")
        assertFalse(vm.isFormValidated())
    }
}

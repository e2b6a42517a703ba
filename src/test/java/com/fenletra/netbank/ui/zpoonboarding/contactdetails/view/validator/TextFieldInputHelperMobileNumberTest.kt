package com.fenletra.netbank.ui.zpoonboarding.contactdetails.view.validator

import androidx.compose.ui.text.input.KeyboardType
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidation
import com.fenletra.netbank.ui.zpoonboarding.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/**
 * The zero-product onboarding mobile field as the contact details screen uses it: typed text is
 * filtered to at most ten digits by the helper's input validator, and the helper's value
 * validator accepts only Australian mobiles starting with 04.
 */
class TextFieldInputHelperMobileNumberTest {

    private val helper = TextFieldInputHelperMobileNumber

    @Test
    fun typedNumberIsReducedToItsDigits() {
        assertEquals("0412345678", helper.getInputValidator().value("0412 345-678"))
        assertFalse(helper.getInputValidator().isValid("04123456789"))
        assertEquals(KeyboardType.Phone, helper.getKeyboardOptions().keyboardType)
    }

    @Test
    fun mobileStartingWith04IsAccepted() {
        val typed = helper.getInputValidator().value("0412 345 678")
        assertEquals(ValueValidation.Success, helper.getValueValidator().validate(typed))
    }

    @Test
    fun numberNotStartingWith04IsRejected() {
        assertEquals(
            ValueValidation.Error(R.string.validation_mobile_number_invalid),
            helper.getValueValidator().validate("0312345678"),
        )
    }

    @Test
    fun blankNumberGivesTheEmptyReason() {
        assertEquals(
            ValueValidation.Error(R.string.validation_mobile_number_reason_empty),
            helper.getValueValidator().validate("  "),
        )
    }
}

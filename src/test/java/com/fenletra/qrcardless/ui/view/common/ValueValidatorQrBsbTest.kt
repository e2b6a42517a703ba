/*
 * Checks that ValueValidatorQrBsb accepts only six digits starting with 06. Each rejected input
 * must map to one specific error string id, and those ids come from two resource classes: the
 * shared library R and the app's own R, imported as AppResources.
 */
package com.fenletra.qrcardless.ui.view.common

import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidation
import org.junit.Assert.assertEquals
import org.junit.Test
import com.fenletra.qrcardless.ui.R as AppResources

class ValueValidatorQrBsbTest {

    @Test
    fun onlySixDigitsStartingWith06Pass() {
        assertEquals(ValueValidation.Success, ValueValidatorQrBsb.validate("062000"))
        // A blank input, a five-digit value and a seven-digit value all expect the same "reason
        // empty" id, so a wrong length is reported with the id used for blank input.
        assertEquals(ValueValidation.Error(AppResources.string.validation_qr_bsb_reason_empty), ValueValidatorQrBsb.validate(" "))
        // A non-digit character expects the library's invalid-characters id, not an app string.
        assertEquals(ValueValidation.Error(R.string.validation_bsb_reason_invalid_characters), ValueValidatorQrBsb.validate("06-200"))
        // Six clean digits without the 06 prefix expect the helper-text label as the error id.
        assertEquals(ValueValidation.Error(AppResources.string.label_bsb_helper_text), ValueValidatorQrBsb.validate("012000"))
        assertEquals(ValueValidation.Error(AppResources.string.validation_qr_bsb_reason_empty), ValueValidatorQrBsb.validate("06200"))
        assertEquals(ValueValidation.Error(AppResources.string.validation_qr_bsb_reason_empty), ValueValidatorQrBsb.validate("0620001"))
    }
}

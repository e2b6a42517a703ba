package com.fenletra.qrcardless.ui.view.common

import com.fenletra.honeycomb.R
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidation
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidation.Error
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidation.Success
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidator
import com.fenletra.qrcardless.ui.R as AppResources

object ValueValidatorQrBsb : ValueValidator {

    private const val LENGTH = 6

    /*
    * Prefix that a valid QR Cardless BSB must start with.
    * */
    private const val CBA_BSB_PREFIX = "06"

    override fun validate(value: String): ValueValidation {

        // Blank input, including spaces only, fails first with the empty message.
        if (value.isBlank()) {
            return Error(AppResources.string.validation_qr_bsb_reason_empty)
        } else {

            // It is guaranteed at this point of code that the value is not blank, and adequate for
            // Character.isDigit() calls...

            for (i in value.indices) {
                if (!value[i].isDigit()) {
                    return Error(R.string.validation_bsb_reason_invalid_characters)
                }
            }

            // It is guaranteed at this point of code that the value is not blank and consists of
            // digits only.

            if (!value.startsWith(CBA_BSB_PREFIX)) {
                return Error(AppResources.string.label_bsb_helper_text)
            }

            // Too short and too long both return the same message, so only exactly six digits
            // starting with "06" pass, for example "062000".
            if (value.length < LENGTH) {
                return Error(AppResources.string.validation_qr_bsb_reason_empty)
            }

            if (value.length > LENGTH) {
                return Error(AppResources.string.validation_qr_bsb_reason_empty)
            }

            return Success
        }
    }
}

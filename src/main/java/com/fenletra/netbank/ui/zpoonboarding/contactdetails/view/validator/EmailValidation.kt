package com.fenletra.netbank.ui.zpoonboarding.contactdetails.view.validator

import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidation
import com.fenletra.honeycomb.inputhelper.valuevalidator.ValueValidatorEmail

/**
 * True when [value] is a complete, well-formed email address (local part, '@' and a domain ending
 * in a letters-only top-level label), as the shared honeycomb email value validator checks it.
 * The onboarding's own 80-character limit is applied by [ValueValidatorZpoEmail].
 */
internal fun validateEmail(value: String): Boolean =
    ValueValidatorEmail.validate(value) == ValueValidation.Success

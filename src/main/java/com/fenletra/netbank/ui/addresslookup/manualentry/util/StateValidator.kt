/*
 * Checks the state field, failing only when it is empty or whitespace, and stores the latest
 * outcome in validatorResult for callers to read later.
 */
package com.fenletra.netbank.ui.addresslookup.manualentry.util

import android.content.Context

import com.fenletra.netbank.zeroproductonboarding.ui.api.commonui.TextValidators
import com.fenletra.netbank.zeroproductonboarding.ui.api.commonui.ValidatorResult

internal class StateValidator(val context: Context) : TextValidators {
    override var validatorResult: ValidatorResult = ValidatorResult.NoResult
    override fun validate(stringToValidate: String): ValidatorResult {
        // Any non-blank text passes, so "XYZ" succeeds here.
        validatorResult = if (stringToValidate.isBlank()) {
            ValidatorResult.Error(context.getString(ValidationError.EmptyState.id))
        } else {
            ValidatorResult.Success
        }
        return validatorResult
    }
}

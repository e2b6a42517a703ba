/*
 * Results a validator returns: success, or an error carrying a string resource reason.
 */
package com.fenletra.honeycomb.inputhelper.valuevalidator

import androidx.annotation.StringRes

sealed class ValueValidation {
    data class Error(
        @StringRes val reason: Int
    ) : ValueValidation()

    object Success : ValueValidation()
}

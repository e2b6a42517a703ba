/*
 * Turns a date validation error into the text to show for it.
 */
package com.fenletra.registertrip.business

import com.fenletra.registertrip.business.dateerrors.DatesValidationError

interface DateEntryErrorsLocalContentProvider {
    fun getDatesValidationError(dateValidationError: DatesValidationError): String
}

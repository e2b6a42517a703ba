/*
 * Turns each date validation error into its localized message from the app's string resources. The
 * Context is injected, only its Resources are kept, and each call looks up one string through an
 * exhaustive when. Callers therefore get a non-null String for every error kind.
 */
package com.fenletra.registertrip.ui.screens.dateentry.mapper

import android.content.Context
import android.content.res.Resources
import com.fenletra.registertrip.business.DateEntryErrorsLocalContentProvider
import com.fenletra.registertrip.business.dateerrors.DatesValidationError
import com.fenletra.registertrip.ui.RegisterTripUiResources
import javax.inject.Inject

class DateEntryErrorsLocalContentProviderImpl @Inject constructor(context: Context) :
    DateEntryErrorsLocalContentProvider {

    private val resources: Resources = context.resources

    override fun getDatesValidationError(dateValidationError: DatesValidationError): String {
        // With no else branch, adding a constant to DatesValidationError fails to compile until it
        // gets a message here.
        return when (dateValidationError) {
            DatesValidationError.DEPARTURE_EMPTY -> {
                resources.getString(RegisterTripUiResources.string.error_departure_empty)
            }
            DatesValidationError.DEPARTURE_TOO_EARLY -> {
                resources.getString(RegisterTripUiResources.string.error_departure_too_early)
            }
            DatesValidationError.RETURN_EMPTY -> {
                resources.getString(RegisterTripUiResources.string.error_return_empty)
            }
            DatesValidationError.RETURN_BEFORE_DEPARTURE_DATE -> {
                resources.getString(RegisterTripUiResources.string.error_return_before_departure)
            }
            DatesValidationError.RETURN_TOO_EARLY -> {
                resources.getString(RegisterTripUiResources.string.error_return_too_early)
            }
        }
    }

}

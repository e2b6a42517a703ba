/*
 * Builds the service-layer ZpoCifRequest from the onboarding form data. createCifRequestData first
 * requires the personal, address and contact parts to be present. It then converts each part into
 * its service-model type, trimming names and upper-casing the title, and joins them with the
 * device id, session id and intents passed in.
 */
package com.fenletra.netbank.business.zpoonboarding.model

import com.fenletra.netbank.data.zpoonboarding.service.model.AdditionalName
import com.fenletra.netbank.data.zpoonboarding.service.model.AddressDetails
import com.fenletra.netbank.data.zpoonboarding.service.model.ContactDetails
import com.fenletra.netbank.data.zpoonboarding.service.model.PersonDetails
import com.fenletra.netbank.data.zpoonboarding.service.model.ZpoCifRequest
import javax.inject.Inject

/**
 * Sent as the middle name whenever the middle name toggle is anything other than true.
 */
private const val MIDDLE_NAME_DEFAULT_VALUE = ""

class ZpoRequestCreator @Inject constructor() {
    fun createCifRequestData(
        zpoCifRequestData: ZpoCifRequestData,
        deviceId: String,
        meltatecSessionId: String,
        customerIntents: List<String>,
    ): ZpoCifRequest {
        val personalDetails = zpoCifRequestData.personalDetails
        val addressDetails = zpoCifRequestData.addressDetails
        val contactDetails = zpoCifRequestData.contactDetails

        // check throws IllegalStateException if any of the three parts is null, so a request is
        // never built from partial details.
        check(personalDetails != null && addressDetails != null && contactDetails != null) {
            "Cif details cannot be null"
        }

        val addressDetailsRequest = addressDetails?.run {
            // The single streetAddress value fills both the street address and its first line.
            AddressDetails(
                streetAddress = streetAddress,
                streetAddressLine1 = streetAddress,
                suburb = suburb,
                state = state,
                postCode = postcode,
            )
        }

        val contactDetailsRequest = contactDetails?.run { ContactDetails(mobileNumber, email) }

        val personDetailsRequest = personalDetails?.run {
            PersonDetails(
                title = title.uppercase(),
                firstName = firstName.trim(),
                middleName = when (middleNameToggleState) {
                    // The middle name is kept and trimmed only when the toggle is true; a null
                    // middle name stays null.
                    true -> middleName?.trim()
                    // Default middle name value when the middle name toggle is off
                    else -> MIDDLE_NAME_DEFAULT_VALUE
                },
                lastName = lastName.trim(),
                dateOfBirth = zpoCifRequestData.dateOfBirth,
                aliases = additionalNames?.map {
                    // Each additional name becomes a trimmed alias, and a null additionalNames
                    // list leaves aliases null.
                    AdditionalName(
                        firstName = it.firstName.trim(),
                        middleName = it.middleName?.trim(),
                        lastName = it.lastName.trim(),
                    )
                },
            )
        }

        // meltatecSessionId is sent as the customer session id, and the other arguments pass
        // through unchanged.
        return ZpoCifRequest(
            addressDetails = addressDetailsRequest,
            contactDetails = contactDetailsRequest,
            personDetails = personDetailsRequest,
            deviceId = deviceId,
            customerSessionId = meltatecSessionId,
            customerIntents = customerIntents,
        )
    }
}

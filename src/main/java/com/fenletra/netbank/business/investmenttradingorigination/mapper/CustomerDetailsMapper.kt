/*
 * Converts a customer details API response into the CustomerDetails model. Title, middle name and
 * user names are copied as they are. Every other field, both addresses and each address field must
 * be present, or IllegalArgumentException is thrown. Both addresses go through helpers with
 * identical checks, each building an Address from the same five fields.
 */
package com.fenletra.netbank.business.investmenttradingorigination.mapper

import com.fenletra.dto.investmenttradingorigination.CustomerAddressData
import com.fenletra.dto.investmenttradingorigination.CustomerDetailsResponse
import com.fenletra.netbank.business.investmenttradingorigination.model.Address
import com.fenletra.netbank.business.investmenttradingorigination.model.CustomerDetails
import javax.inject.Inject

class CustomerDetailsMapper @Inject constructor() {

    /**
     * Each of the five fields must be present; the first null one, in the order written, ends the
     * mapping with IllegalArgumentException.
     */
    private fun getPostalAddress(postalAddress: CustomerAddressData): Address {
        return Address(
            addressLine = postalAddress.addressLine ?: throw IllegalArgumentException("Required value was null."),
            suburb = postalAddress.suburb ?: throw IllegalArgumentException("Required value was null."),
            state = postalAddress.state ?: throw IllegalArgumentException("Required value was null."),
            postcode = postalAddress.postcode ?: throw IllegalArgumentException("Required value was null."),
            country = postalAddress.country ?: throw IllegalArgumentException("Required value was null.")
        )
    }

    /**
     * Applies the same five checks as the postal helper, so a change to the Address fields has to
     * be made in both.
     */
    private fun getResidentialAddress(residentialAddress: CustomerAddressData): Address {
        return Address(
            addressLine = residentialAddress.addressLine ?: throw IllegalArgumentException("Required value was null."),
            suburb = residentialAddress.suburb ?: throw IllegalArgumentException("Required value was null."),
            state = residentialAddress.state ?: throw IllegalArgumentException("Required value was null."),
            postcode = residentialAddress.postcode ?: throw IllegalArgumentException("Required value was null."),
            country = residentialAddress.country ?: throw IllegalArgumentException("Required value was null.")
        )
    }

    /**
     * Arguments are evaluated in the order written, so a residential address without a suburb
     * fails there before postalAddress, mobile or emailAddress are looked at. Every failure
     * carries the same message, so only the stack trace tells them apart.
     */
    fun mapToCustomerDetails(customerDetailsResponse: CustomerDetailsResponse): CustomerDetails {
        return CustomerDetails(
            title = customerDetailsResponse.title ?: null,
            firstName = customerDetailsResponse.firstName ?: throw IllegalArgumentException("Required value was null."),
            middleName = customerDetailsResponse.middleName ?: null,
            lastName = customerDetailsResponse.lastName ?: throw IllegalArgumentException("Required value was null."),
            userNames = customerDetailsResponse.userNames ?: null,
            residentialAddress = getResidentialAddress(
                customerDetailsResponse.residentialAddress ?: throw IllegalArgumentException("Required value was null.")
            ),
            postalAddress = getPostalAddress(
                customerDetailsResponse.postalAddress ?: throw IllegalArgumentException("Required value was null.")
            ),
            mobile = customerDetailsResponse.mobile ?: throw IllegalArgumentException("Required value was null."),
            emailAddress = customerDetailsResponse.emailAddress ?: throw IllegalArgumentException("Required value was null.")
        )
    }
}

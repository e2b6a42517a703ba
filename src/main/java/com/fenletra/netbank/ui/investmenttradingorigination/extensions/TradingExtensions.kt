/*
 * Builds display strings for origination screens from customer and address models. Names and
 * addresses are made by joining their non-empty parts with single spaces, and mobile numbers and
 * emails go through FormatUtils masking helpers. A part is skipped when it is empty or holds the
 * literal text "null".
 */
package com.fenletra.netbank.ui.investmenttradingorigination.extensions

import com.fenletra.netbank.business.investmenttradingorigination.model.Address
import com.fenletra.netbank.business.investmenttradingorigination.model.CustomerDetails
import com.fenletra.netbank.ui.investmenttradingorigination.utils.FormatUtils

/**
 * Literal text that every check below treats the same as a missing value.
 */
private const val NULL_STRING = "null"
private const val SPACE = " "

/**
 * Parts are joined in the order line, suburb, state, postcode, country. The final trim drops the
 * trailing space left when country is absent, and an address with every part missing gives an
 * empty string.
 */
fun Address.getAddressString(): String {
    val addressStringBuilder = StringBuilder()

    // append the address line if present
    if (addressLine.isNotEmpty() && addressLine != NULL_STRING) {
        // convert string to lowercase (except first alphabet of each word)
        val addressStringLine1 =
            FormatUtils.capitalizeWords(addressLine.lowercase())
        addressStringBuilder.append("$addressStringLine1 ")
    }

    if (suburb.isNotEmpty() && suburb != NULL_STRING) {
        // convert string to lowercase (except first alphabet of each word)
        val addressStringCity =
            FormatUtils.capitalizeWords(suburb.lowercase())
        addressStringBuilder.append("$addressStringCity ")
    }

    if (state.isNotEmpty() && state != NULL_STRING) {
        // Unlike the other word parts, state is not lowercased before capitalizeWords.
        addressStringBuilder.append("${FormatUtils.capitalizeWords(state)} ")
    }

    if (postcode.isNotEmpty() && postcode != NULL_STRING) {
        addressStringBuilder.append("$postcode ")
    }

    if (country.isNotEmpty() && country != NULL_STRING) {
        // convert string to lowercase (except first alphabet of each word)
        val addressStringCountry =
            FormatUtils.capitalizeWords(country.lowercase())
        addressStringBuilder.append(addressStringCountry)
    }

    return addressStringBuilder.toString().trim()
}

/**
 * Formats the number first, then masks the formatted result.
 */
fun CustomerDetails.getFormattedMobileNo(): String =
    FormatUtils.maskPhoneNumber(FormatUtils.formatAsPhoneNumberForOrigination(this.mobile))

/**
 * Example: first "Ana", middle null, last "Lee" gives "Ana Lee". The trim removes the trailing
 * space when the last name is missing.
 */
fun CustomerDetails.getName(): String {
    val fullNameStringBuilder = StringBuilder()

    if (this.firstName.isNotEmpty() && this.firstName != NULL_STRING) {
        fullNameStringBuilder.append(this.firstName + SPACE)
    }
    if (this.middleName?.isNotEmpty() == true && this.middleName != NULL_STRING) {
        fullNameStringBuilder.append(this.middleName + SPACE)
    }
    if (this.lastName.isNotEmpty() && this.lastName != NULL_STRING) {
        fullNameStringBuilder.append(this.lastName)
    }
    return fullNameStringBuilder.toString().trim()
}

fun CustomerDetails.getResidentialAddress(): String {
    return residentialAddress.getAddressString()
}

fun CustomerDetails.getPostalAddress(): String {
    return postalAddress.getAddressString()
}

fun String.getFormattedEmail(): String {
    return FormatUtils.maskEmailAddress(this)
}

/*
 * Builds display strings for the contact details screen from profile content, returning null
 * whenever a needed part is missing.
 */
@file:JvmName("ContactDetailsViewModelKt")

package com.fenletra.profile.ui.contactdetails

import com.fenletra.profile.business.CustomerProfileAddressesContent
import com.fenletra.profile.business.CustomerProfileIndividualContent
import com.fenletra.profile.ui.contactdetails.util.convertAddressToDisplay

internal fun getLegalNameString(
    content: CustomerProfileIndividualContent?,
): String? {
    val firstName = content?.firstName
    val lastName = content?.lastName

    // Both names are needed. For example, first "Jo", middle "Kay" and last "Lee" give "Jo Kay
    // Lee", while an empty or null middle name gives "Jo Lee".
    return if (firstName != null && lastName != null) {
        var htmlText = "$firstName "
        val middleName = content.middleName
        if (!middleName.isNullOrEmpty()) {
            htmlText += "${content.middleName} "
        }
        htmlText += lastName

        htmlText
    } else {
        null
    }
}

internal fun getHomeDescriptionString(
    content: CustomerProfileAddressesContent?,
): String? {
    // Takes the first address whose usage is exactly "Home". A null content, a null list or no
    // match returns null without formatting.
    return content?.address?.find { address ->
        address.usage == "Home"
    }?.convertAddressToDisplay()
}

internal fun getPostalDescriptionString(
    content: CustomerProfileAddressesContent?,
): String? {
    // Same lookup as for the home address, but matching usage "Postal".
    return content?.address?.find { address ->
        address.usage == "Postal"
    }?.convertAddressToDisplay()
}

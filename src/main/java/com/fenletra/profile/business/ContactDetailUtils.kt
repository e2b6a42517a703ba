/*
 * Joins an address detail into one comma-separated line of address line, suburb, region and
 * postcode, or gives null when the line, suburb or region is missing.
 */
package com.fenletra.profile.business

import com.fenletra.profile.service.model.AddressDetail

fun AddressDetail.formatAddress(): String? {
    // These are copied into locals so the null checks below can smart-cast them to String.
    val addressLine = addressLine
    val suburb = suburb
    val region = region
    return if (addressLine != null && suburb != null && region != null) {
        addressLine + ", " +
            suburb + ", " +
            region + ", " +
            postcode
    } else {
        null
    }
}

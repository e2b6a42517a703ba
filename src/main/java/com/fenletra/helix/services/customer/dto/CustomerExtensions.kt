/*
 * Turns CustomerDetails into display text: a full name, a formatted address and a mobile number.
 * Name and address parts that are null, empty or equal to a literal placeholder are skipped, the
 * rest are appended with separators, and the result is trimmed.
 */
package com.fenletra.helix.services.customer.dto

import com.fenletra.netbank.utils.StringUtils

/**
 * Literal text treated as an absent name part, compared case-sensitively.
 */
const val NULL_STRING = "null"
fun CustomerDetails.getFullName(): String {
    // A non-blank name wins, otherwise the individualName parts are joined, and an empty string
    // results when both are missing.
    return this.name?.takeIf {
        it.isNotBlank() && it != NULL_STRING
    } ?: this.individualName?.getFullName() ?: ""
}

fun IndividualName.getFullName(): String {
    // Example: salutation "Ms", firstName "null", middleName null and lastName "Lee" give "Ms
    // Lee"; a whitespace-only part passes isNotEmpty and is kept.
    var fullName = ""
    salutation?.takeIf { it.isNotEmpty() && it != NULL_STRING }?.run {
        fullName += this + " "
    }
    firstName?.takeIf { it.isNotEmpty() && it != NULL_STRING }?.run {
        fullName += this + " "
    }
    middleName?.takeIf { it.isNotEmpty() && it != NULL_STRING }?.run {
        fullName += this + " "
    }
    lastName?.takeIf { it.isNotEmpty() && it != NULL_STRING }?.run {
        fullName += this + " "
    }

    return fullName.trim()
}

fun CustomerDetails.getAddressString(): String? {
    return mailingAddress?.getAddressString()
}

// Address fields use an upper-case "NULL" placeholder
fun MailingAddress.getAddressString(): String {
    // The layout is line1, space, line2, newline, city, newline, state, space, postCode, with
    // line1, line2 and city passed through StringUtils.capitalizeFully; when line2 is skipped,
    // city follows line1 on the same line.
    var fullAddress = ""
    line1?.takeIf { it.isNotEmpty() && it != "NULL" }?.run {
        fullAddress += StringUtils.capitalizeFully(this) + " "
    }
    line2?.takeIf { it.isNotEmpty() && it != "NULL" }
        ?.run {
            fullAddress += StringUtils.capitalizeFully(this) + "\n"
        }

    city?.takeIf { it.isNotEmpty() && it != "NULL" }?.run {
        fullAddress += StringUtils.capitalizeFully(this) + "\n"
    }
    state?.takeIf { it.isNotEmpty() && it != "NULL" }
        ?.run {
            fullAddress += this + " "
        }
    postCode?.takeIf { it.isNotEmpty() && it != "NULL" }
        ?.run {
            fullAddress += this
        }

    return fullAddress.trim()
}

fun CustomerDetails.getMobileNumber(): String? {
    // Picks the first phone that has a number and whose type equals "mobile" ignoring case; null
    // when phones is null or nothing matches.
    return this.phones?.find { it?.number != null && it.type.equals(Phone.MOBILE, true) }?.number
}

/*
 * Names the two validation failures an email address can have, Java-serializable.
 */
package com.fenletra.profile.ui.contactdetails

import java.io.Serializable

enum class EmailAddressValidationError : Serializable {
    EMPTY,
    INVALID,
}

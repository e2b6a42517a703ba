/*
 * Lists the two validation failures for an entered number: empty or invalid.
 */
package com.fenletra.profile.ui.contactdetails

import java.io.Serializable

public enum class OtherNumberValidationError : Serializable {
    EMPTY,
    INVALID,
}

/*
 * Names the two ways an entered Bpay email can fail validation.
 */
package com.fenletra.profile.ui.contactdetails

import java.io.Serializable

enum class BpayEmailValidationError : Serializable {
    EMPTY,
    INVALID,
}

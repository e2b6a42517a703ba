/*
 * Enumerates friction levels, each pairing a short code with a risk label.
 */
package com.fenletra.netbank.ui.payments.paymentdetails.model

enum class Friction(val code: String, val risk: String) {
    LOW("W", "lowRisk"),
    HIGH("X", "highRisk"),
    None("Y", "none")
}

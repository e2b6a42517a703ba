/*
 * A single KYC status, OPEN, whose value holds the text "Open".
 */
package com.fenletra.netbank.ui.digitalidentity.connectid.utils

enum class KycStatus(val value: String) {
    OPEN("Open")
}

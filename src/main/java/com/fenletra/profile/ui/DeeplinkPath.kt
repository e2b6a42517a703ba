/*
 * Maps each supported deep link path to a constant, and valueOfOrNull resolves a path string back
 * to its constant.
 */
package com.fenletra.profile.ui

internal enum class DeeplinkPath(val path: String) {
    CONTACT_DETAILS("/contactdetails"),
    HOME_ADDRESS("/contactdetails/homeaddress"),
    POSTAL_ADDRESS("/contactdetails/postaladdress"),
    ACCOUNT_ADDRESS("/contactdetails/accountaddress"),
    LEGAL_NAME("/contactdetails/legalname"),
    MOBILE_NUMBER("/contactdetails/mobile"),
    OTHER_NUMBER("/contactdetails/other"),
    EMAIL_ADDRESS("/contactdetails/email"),
    BPAY_EMAIL("/contactdetails/bpayviewemail"),
    THEME("/theme");

    companion object {
        /**
         * A path matches only on exact, case-sensitive equality, so "/theme/" or "/Theme" return
         * null.
         */
        fun valueOfOrNull(path: String): DeeplinkPath? = entries.find { path == it.path }
    }
}

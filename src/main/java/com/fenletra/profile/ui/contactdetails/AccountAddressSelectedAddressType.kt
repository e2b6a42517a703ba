package com.fenletra.profile.ui.contactdetails

/**
 * An enum class representing the selected address type.
 */
enum class AccountAddressSelectedAddressType(val value: String) {
    /**
     * Each entry's value is a display string that differs from its name.
     */
    HOME("Home"),
    POSTAL("Postal"),
    OTHER("Other address"),
}

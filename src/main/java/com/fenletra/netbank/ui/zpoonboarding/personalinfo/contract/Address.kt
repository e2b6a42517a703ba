package com.fenletra.netbank.ui.zpoonboarding.personalinfo.contract

/**
 * data class Address
 * Stores an address
 *
 * @property streetAddress: String
 * @property suburb: String
 * @property state: String
 * @property postcode: String
 * @function toString returns formatted address
 * @constructor
 */
data class Address(
    val streetAddress: String,
    val suburb: String,
    val state: String,
    val postcode: String
) {
    /**
     * Formats as "street, suburb state postcode", e.g. "1 Main St, Sydney NSW 2000"; no separator
     * between suburb, state and postcode except spaces.
     */
    override fun toString(): String = "$streetAddress, $suburb $state $postcode"
}

package com.fenletra.smartaccess.ui.nav

import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import kotlinx.parcelize.Parcelize

/**
 * This class also implements the Parcelable interface, which allows it to be passed between fragments or activities within an Android application.
 * Also, possible deserialization strategies are also shown in a form of companion object.
 */
@Parcelize
data class CardAddressArgs(
    val addressLine: String,
    val suburb: String,
    val state: String,
    val postCode: String,
    val country: String,
) : Parcelable {

    /**
     * Display form only: country is left out, and the address line and suburb are title-cased word
     * by word, so "12 GEORGE st" becomes "12 George St".
     */
    override fun toString(): String {
        return "${addressLine.capitalize()}, ${suburb.capitalize()} ${state.uppercase()} $postCode"
    }

    companion object {
        internal const val ADDRESS_LINE = "address_line"
        internal const val COUNTRY = "country"
        internal const val POSTCODE = "postcode"
        internal const val STATE = "state"
        internal const val SUBURB = "suburb"

        /**
         * Each field is URL-decoded from the route; a missing key becomes an empty string, so this
         * never fails on absent arguments. Use hasNonEmptyValues to check that all fields are
         * present.
         */
        fun fromSavedHandler(savedStateHandle: SavedStateHandle): CardAddressArgs {
            val addressLine: String = savedStateHandle.get<String>(ADDRESS_LINE)?.decodeString() ?: ""
            val suburb: String = savedStateHandle.get<String>(SUBURB)?.decodeString() ?: ""
            val state : String = savedStateHandle.get<String>(STATE)?.decodeString() ?: ""
            val postCode: String = savedStateHandle.get<String>(POSTCODE)?.decodeString() ?: ""
            val country: String = savedStateHandle.get<String>(COUNTRY)?.decodeString() ?: ""
            return CardAddressArgs(addressLine, suburb, state, postCode, country)
        }
    }
}

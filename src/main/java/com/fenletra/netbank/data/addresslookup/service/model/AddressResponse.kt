package com.fenletra.netbank.data.addresslookup.service.model

import com.google.gson.annotations.SerializedName

/**
 * Address Suggestion Response Object
 *
 */
data class AddressResponse(
    @SerializedName("items")
    val items: List<AddressResult>? = listOf()
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is AddressResponse) {
            return false
        }

        if (items != other.items) {
            return false
        }

        return true
    }

    /**
     * Hashes only items, consistent with equals comparing only items; null items hash to zero.
     */
    override fun hashCode(): Int {
        return items?.hashCode() ?: 0
    }

    /**
     * Formats each address result as a single line of text.
     *
     * @return the formatted address suggestions.
     */
    fun getAddressResultSuggestions(): Array<String> {
        // Null items yield an empty array rather than failing. Example: line "1 Main St", locality
        // "Sydney", state "NSW", postcode "2000" gives "1 Main St, Sydney NSW 2000".
        return items?.let {
            it.map { result ->
                "${result.addressLine}, ${result.locality} ${result.state} ${result.postCode}"
            }.toTypedArray()
        } ?: arrayOf()
    }
}

/*
 * Models one address suggestion as Gson reads it from the lookup reply, mapping snake_case keys
 * onto nullable fields. The error_code and error_message values travel on the same object.
 * Hand-written equals, hashCode and toString each cover all nine fields in declaration order, so
 * adding a field means updating all three so they stay consistent.
 */
package com.fenletra.netbank.data.addresslookup.service.model

import com.google.gson.annotations.SerializedName

/**
 * Address Suggestion Object
 *
 */
data class AddressResult(
    @SerializedName("address_line")
    val addressLine: String? = null,
    @SerializedName("country")
    val country: String? = null,
    @SerializedName("country_code")
    val countryCode: String? = null,
    @SerializedName("error_code")
    val errorCode: String? = null,
    @SerializedName("error_message")
    val errorMessage: String? = null,
    @SerializedName("locality")
    val locality: String? = null,
    @SerializedName("postcode")
    val postCode: String? = null,
    @SerializedName("state")
    val state: String? = null,
    @SerializedName("dpid")
    val dpid: String? = null
) {

    /**
     * Returns false at the first differing field. Nulls equal nulls, and the comparison is
     * case-sensitive, so "Main St" and "MAIN ST" differ.
     */
    @Suppress("CyclomaticComplexMethod")
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is AddressResult) {
            return false
        }

        if (addressLine != other.addressLine) {
            return false
        }

        if (country != other.country) {
            return false
        }

        if (countryCode != other.countryCode) {
            return false
        }

        if (errorCode != other.errorCode) {
            return false
        }

        if (errorMessage != other.errorMessage) {
            return false
        }

        if (locality != other.locality) {
            return false
        }

        if (postCode != other.postCode) {
            return false
        }

        if (state != other.state) {
            return false
        }

        if (dpid != other.dpid) {
            return false
        }

        return true
    }

    /**
     * Every field that equals checks is folded in here, so equal objects get equal hashes, and Int
     * overflow simply wraps.
     */
    override fun hashCode(): Int {
        // Example: with only postCode "2000" set, result stays 0 until postCode adds
        // "2000".hashCode(). The state and dpid steps then multiply it by 31 twice, giving
        // "2000".hashCode() * 961.
        var result = addressLine?.hashCode() ?: 0
        result = 31 * result + (country?.hashCode() ?: 0)
        result = 31 * result + (countryCode?.hashCode() ?: 0)
        result = 31 * result + (errorCode?.hashCode() ?: 0)
        result = 31 * result + (errorMessage?.hashCode() ?: 0)
        result = 31 * result + (locality?.hashCode() ?: 0)
        result = 31 * result + (postCode?.hashCode() ?: 0)
        result = 31 * result + (state?.hashCode() ?: 0)
        result = 31 * result + (dpid?.hashCode() ?: 0)
        return result
    }

    /**
     * Every field is named, the error fields included, and null values print as null.
     */
    override fun toString(): String {
        return "AddressResult(addressLine=$addressLine, country=$country, countryCode=$countryCode, " +
                "errorCode=$errorCode, errorMessage=$errorMessage, locality=$locality, postCode=$postCode, " +
                "state=$state, dpid=$dpid)"
    }
}

/*
 * Holds one chosen address as mutable, nullable fields that Gson maps through the SerializedName
 * keys and that Parcelize lets pass between Android components. Its toString, equals and hashCode
 * are written by hand: equals and hashCode cover all five fields in the same order, while toString
 * leaves dpId out.
 */
package com.fenletra.netbank.data.addresslookup.service.model

import com.google.gson.annotations.SerializedName
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Class for storing a selected address. */
@Parcelize
data class AddressRequest(
    @SerializedName("addressLine")
    var addressLine: String? = null,
    @SerializedName("locality")
    var locality: String? = null,
    @SerializedName("postCode")
    var postCode: String? = null,
    @SerializedName("state")
    var state: String? = null,
    @SerializedName("dpId")
    var dpId: String? = null
) : Parcelable {

    /**
     * Joins the fields with single spaces, and a null field prints as the text null, for example
     * "1 Main St null NSW 2000".
     */
    override fun toString(): String {
        return addressLine + " " + locality + " " + state + " " + postCode
    }

    /**
     * Uses Kotlin != on each field, so two nulls match. dpId counts here even though toString
     * omits it.
     */
    @Suppress("CyclomaticComplexMethod")
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is AddressRequest) {
            return false
        }

        if (addressLine != other.addressLine) {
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
        if (dpId != other.dpId) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // In Kotlin, hashCode on a null value returns 0, so unset fields add 0 instead of
        // throwing.
        var result = addressLine.hashCode()
        // Each step multiplies by 31 before adding the next field, so field order matters.
        // Swapping the locality and state values gives a different hash.
        result = 31 * result + locality.hashCode()
        result = 31 * result + postCode.hashCode()
        result = 31 * result + state.hashCode()
        result = 31 * result + dpId.hashCode()
        return result
    }
}

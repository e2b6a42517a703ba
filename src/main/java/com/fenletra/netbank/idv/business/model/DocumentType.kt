/*
 * Lists the accepted document kinds, each with a type string used for lookup. Parcels carry the
 * constant name instead, so writing and reading must both keep using the name.
 */
package com.fenletra.netbank.idv.business.model

import android.os.Parcel
import android.os.Parcelable

enum class DocumentType(val type: String) : Parcelable {
    PASSPORT("passport"),
    MEDICARE("medicare"),
    DRIVERS_LICENCE("driverLicence"),
    BIRTH_CERTIFICATE("birthCertificate");

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes the constant name (e.g. DRIVERS_LICENCE), not its type string (driverLicence).
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DocumentType> = object : Parcelable.Creator<DocumentType> {
            override fun createFromParcel(parcel: Parcel): DocumentType {
                // valueOf throws on a name that matches no constant.
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<DocumentType?> {
                return arrayOfNulls(size)
            }
        }

        fun from(value: String): DocumentType? {
            // Exact, case-sensitive match: "driverLicence" gives DRIVERS_LICENCE, while
            // "DriverLicence" gives null.
            return entries.find { it.type == value }
        }
    }
}

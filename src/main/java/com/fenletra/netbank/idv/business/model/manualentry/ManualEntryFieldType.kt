/*
 * Lists the manual entry field types, each keyed by a string type, and makes them Parcelable by
 * writing each constant's name.
 */
package com.fenletra.netbank.idv.business.model.manualentry

import android.os.Parcel
import android.os.Parcelable

enum class ManualEntryFieldType(val type: String) : Parcelable {
    DRIVERS_LICENCE_NUMBER("driverLicenceNumber"),
    DRIVERS_LICENCE_CARD_NUMBER("driverLicenceCardNumber"),
    MEDICARE_CARD_NUMBER("medicareCardNumber"),
    MEDICARE_CARD_REFERENCE_NUMBER("medicareCardReferenceNumber"),
    MEDICARE_CARD_EXPIRY_DATE("medicareCardExpiryDate");

    companion object {
        /**
         * Matches on type, not on the constant name, and returns null for an unknown value; for
         * example, "medicareCardNumber" gives MEDICARE_CARD_NUMBER.
         */
        fun from(value: String) = entries.firstOrNull { it.type == value }

        @JvmField
        val CREATOR: Parcelable.Creator<ManualEntryFieldType> = Creator()
    }

    class Creator : Parcelable.Creator<ManualEntryFieldType> {
        /**
         * A null string fails the !! check, and an unknown name makes valueOf throw.
         */
        override fun createFromParcel(parcel: Parcel) =
            valueOf(parcel.readString()!!)

        override fun newArray(size: Int): Array<ManualEntryFieldType?> =
            arrayOfNulls(size)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes the name, not type, so reading it back must use valueOf rather than from.
        dest.writeString(this.name)
    }
}

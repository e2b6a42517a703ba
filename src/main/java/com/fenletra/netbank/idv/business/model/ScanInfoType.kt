/*
 * Maps each scan document kind to a string code and carries it across Android Parcels by constant
 * name, which Creator reads back with valueOf.
 */
package com.fenletra.netbank.idv.business.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Scan document type, parcelled by its enum name.
 */
enum class ScanInfoType(val type: String) : Parcelable {
    PASSPORT("passport"),
    MEDICARE("medicare"),
    DRIVERS_LICENCE("driverLicence"),
    FACE_SCAN("selfieScan");

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        /**
         * Matches on the code, not the name: "driverLicence" gives DRIVERS_LICENCE, and an
         * unmatched code gives null.
         */
        fun from(value: String) = entries.firstOrNull { it.type == value }

        @JvmField
        val CREATOR: Parcelable.Creator<ScanInfoType> = Creator()
    }

    class Creator : Parcelable.Creator<ScanInfoType> {
        /**
         * valueOf throws on a name that matches no constant.
         */
        override fun createFromParcel(parcel: Parcel) = valueOf(parcel.readString()!!)

        override fun newArray(size: Int) = arrayOfNulls<ScanInfoType>(size)
    }
}

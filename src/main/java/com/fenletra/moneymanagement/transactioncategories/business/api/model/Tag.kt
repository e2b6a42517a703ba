/*
 * An enum of transaction category tags that Android can pass in a Parcel. It writes each
 * constant's name and reads it back by that name. A companion lookup maps a type string to a tag,
 * ignoring case.
 */
package com.fenletra.moneymanagement.transactioncategories.business.api.model

import android.os.Parcel
import android.os.Parcelable

enum class Tag(val type: String) : Parcelable {
    New("New");

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    class Creator : Parcelable.Creator<Tag> {
        override fun createFromParcel(parcel: Parcel): Tag {
            // The read fails with a NullPointerException if the parcel holds null. It throws
            // IllegalArgumentException if the string is not a constant name.
            return enumValueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Tag?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Tag> = Creator()

        /**
         * Matches the type string, not the constant name, so "new" returns New. Any unmatched
         * string returns null.
         */
        fun fromType(type: String): Tag? = entries.find { it.type.equals(type, ignoreCase = true) }
    }
}

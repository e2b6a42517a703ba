/*
 * Parcelable statement holding an id and issue date, from which a year prefix is derived.
 */
package com.fenletra.helix.services.chatstatements

import android.os.Parcel
import android.os.Parcelable

class CebaStatement(val statementId: String, val statementIssueDate: String) : Parcelable {
    val financialYear: String
        get() {
            // Takes the first four characters only when the date is longer than four, so
            // "2021-07-01" gives "2021" while "2021" alone gives an empty string.
            val year: String =
                if (statementIssueDate.length > MINIMUM_YEAR_LENGTH) {
                    statementIssueDate.substring(0, MINIMUM_YEAR_LENGTH)
                } else {
                    ""
                }
            return year
        }

    companion object CREATOR : Parcelable.Creator<CebaStatement> {
        override fun createFromParcel(parcel: Parcel): CebaStatement {
            // Reads the id before the date, matching the write order below.
            return CebaStatement(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<CebaStatement?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return ZERO_VALUE
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(statementId)
        dest.writeString(statementIssueDate)
    }
}

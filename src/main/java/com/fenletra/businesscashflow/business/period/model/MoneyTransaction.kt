/*
 * Holds one money transaction and flattens it into an Android Parcel and back, so it can be passed
 * between components. writeToParcel and CREATOR.createFromParcel must write and read the fields in
 * exactly the same order. The nullable excluded flag is stored as a presence int, followed by a
 * value int only when it is present.
 */
package com.fenletra.businesscashflow.business.period.model

import android.os.Parcel
import android.os.Parcelable
import java.time.ZonedDateTime

data class MoneyTransaction(
    val id: String,
    val date: ZonedDateTime,
    val description: String,
    val amount: Double,
    val status: String,
    val excluded: Boolean?,
    val accountIdentifier: String,
    val category: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MoneyTransaction> {
            override fun createFromParcel(parcel: Parcel): MoneyTransaction {
                // Reads in the same order writeToParcel wrote; for example, excluded = null writes
                // only 0 and reads back as null, while true writes 1 then 1.
                return MoneyTransaction(
                    id = parcel.readString()!!,
                    date = parcel.readSerializable() as ZonedDateTime,
                    description = parcel.readString()!!,
                    amount = parcel.readDouble(),
                    status = parcel.readString()!!,
                    excluded = if (parcel.readInt() == 0) null else (parcel.readInt() != 0),
                    accountIdentifier = parcel.readString()!!,
                    category = parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<MoneyTransaction?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        // The date goes through Java serialization, so createFromParcel has to cast it back to
        // ZonedDateTime.
        dest.writeSerializable(date)
        dest.writeString(description)
        dest.writeDouble(amount)
        dest.writeString(status)
        // Presence flag, followed by the value only when present
        if (excluded == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Written as 1 for true and 0 for false; createFromParcel turns any nonzero value back
            // into true.
            dest.writeInt(if (excluded) 1 else 0)
        }
        dest.writeString(accountIdentifier)
        dest.writeString(category)
    }
}

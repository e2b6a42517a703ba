/*
 * Defines a list item that carries one Date and is made Parcelable by hand. writeToParcel stores
 * the date as a Serializable, and the nested Creator reads it back with a cast. The Creator is
 * exposed through the static CREATOR field that Android's Parcel machinery looks up.
 */
package com.fenletra.transactions.list.business.api.accountdetails

import android.os.Parcel
import android.os.Parcelable
import com.fenletra.accounts.details.business.api.model.AccountDetailListItem
import java.util.Date

data class DateItem(
    val date: Date
) : AccountDetailListItem(true), Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(date)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<DateItem> {
        override fun createFromParcel(parcel: Parcel) =
            DateItem(parcel.readSerializable() as Date)

        override fun newArray(size: Int) =
            arrayOfNulls<DateItem>(size)
    }

    companion object {
        /**
         * An object that generates instances of this class from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DateItem> = Creator()
    }
}

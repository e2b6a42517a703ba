/*
 * Holds two optional PayID strings and optional pay-someone-new options, and writes them to an
 * Android Parcel and reads them back. Writing and reading share one order: two strings, then an
 * int flag, followed by the nested options when present.
 */
package com.fenletra.netbank.business.payments.model

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class AddressBookContent(
    val payIdTitle: String?,
    val payIdSubtitle: String?,
    val paySomeoneNewOptions: PaySomeoneNewOptionsContent?,
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(payIdTitle)
        dest.writeString(payIdSubtitle)

        // Flag 0 means null; 1 means the nested options' own fields follow, which createFromParcel
        // parses through that type's CREATOR.
        if (paySomeoneNewOptions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            paySomeoneNewOptions.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<AddressBookContent> {
        override fun createFromParcel(parcel: Parcel): AddressBookContent {
            return AddressBookContent(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<PaySomeoneNewOptionsContent>().createFromParcel(
                    parcel
                )
            )
        }

        override fun newArray(size: Int): Array<AddressBookContent?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressBookContent> = Creator()
    }
}

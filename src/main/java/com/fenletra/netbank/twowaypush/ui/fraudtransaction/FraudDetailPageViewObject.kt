/*
 * Holds the text, map flag, optional detail items and button labels of a fraud detail page, and
 * writes them into an Android Parcel by hand. The nested Creator reads the fields back in the same
 * order that writeToParcel writes them, so the two must change together. The optional detailsBox
 * is stored as a presence flag, a count and then each item, and items are rebuilt through
 * parcelableCreator.
 */
package com.fenletra.netbank.twowaypush.ui.fraudtransaction

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class FraudDetailPageViewObject(
        var title: String,
        var body: String,
        var containsMap: Boolean,
        var detailsBox: List<FraudDetailItemViewObject>?,
        var secondaryBody : String? = null,
        var buttonQuestion: String? = null,
        val buttons: List<String>
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(body)
        // The Boolean travels as an int, 1 for true and 0 for false; reading treats any non-zero
        // value as true.
        dest.writeInt(if (containsMap) 1 else 0)

        // A leading 0 marks a null list so it reads back as null rather than empty; two items
        // write 1, 2, then both items.
        if (detailsBox == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(detailsBox!!.size)
            detailsBox?.forEach { it.writeToParcel(dest, flags) }
        }

        // Parcel.writeString takes null, so these nullable strings need no presence flag.
        dest.writeString(secondaryBody)
        dest.writeString(buttonQuestion)
        dest.writeStringList(buttons)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FraudDetailPageViewObject> {
        override fun createFromParcel(parcel: Parcel): FraudDetailPageViewObject {
            return FraudDetailPageViewObject(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    if (parcel.readInt() != 0) {
                        // This read runs only after a non-zero flag, matching the count written
                        // just after the 1.
                        val size = parcel.readInt()
                        ArrayList<FraudDetailItemViewObject>(size).apply {
                            repeat(size) {
                                add(parcelableCreator<FraudDetailItemViewObject>().createFromParcel(parcel))
                            }
                        }
                    } else {
                        null
                    },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.createStringArrayList()!!)
        }

        override fun newArray(size: Int): Array<FraudDetailPageViewObject?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FraudDetailPageViewObject> = Creator()
    }
}

/*
 * Holds the title, body, button labels and optional action, declined text, learn-more text and
 * contact methods of a fraud page, and writes them into an Android Parcel by hand. The nested
 * Creator reads each field back in the order writeToParcel writes them. The optional
 * contactMethods list is stored as a presence flag, a count and then each item, which
 * FraudContactMethod.CREATOR rebuilds.
 */
package com.fenletra.netbank.twowaypush.ui.fraudtransaction

import android.os.Parcel
import android.os.Parcelable

data class FraudPageViewObject (
        var title: String,
        var body: String,
        val buttons: List<String>,
        val actionUri: String? = null,
        var declinedBody: String? = null,
        val learnMore: String? = null,
        val contactMethods: List<FraudContactMethod>? = null
        ) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(body)
        // Reading uses createStringArrayList with !!, so the button list must never be null here.
        dest.writeStringList(buttons)
        dest.writeString(actionUri)
        dest.writeString(declinedBody)
        dest.writeString(learnMore)

        // Writing 0 keeps a null list null on reading; one method writes 1, 1, then that item.
        if (contactMethods == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(contactMethods!!.size)
            contactMethods?.forEach { it.writeToParcel(dest, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FraudPageViewObject> {
        override fun createFromParcel(parcel: Parcel): FraudPageViewObject {
            // Both reads of title and body use !!, so they expect non-null strings from
            // writeToParcel.
            return FraudPageViewObject(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) {
                    val size = parcel.readInt()
                    ArrayList<FraudContactMethod>(size).apply {
                        repeat(size) {
                            add(FraudContactMethod.CREATOR.createFromParcel(parcel))
                        }
                    }
                } else {
                    null
                })
        }

        override fun newArray(size: Int): Array<FraudPageViewObject?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FraudPageViewObject> = Creator()
    }
}

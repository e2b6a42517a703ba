/*
 * Pairs display text with a parcelable link Data holding a url, so both can travel through an
 * Android Parcel. The outer writeToParcel writes displayText and then hands the same Parcel to
 * Data, which appends the url. CREATOR reads the two values back in that order.
 */
package com.fenletra.qrcardless.business.data

import android.os.Parcel
import android.os.Parcelable

data class QrContentLink(
    val displayText: String,
    val link: Data
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<QrContentLink> =
            object : Parcelable.Creator<QrContentLink> {
                override fun createFromParcel(parcel: Parcel): QrContentLink {
                    return QrContentLink(
                        displayText = parcel.readString()!!,
                        link = Data.CREATOR.createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int): Array<QrContentLink?> {
                    return arrayOfNulls(size)
                }
            }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(displayText)
        // Data is written inline with no presence marker, so reading depends on it directly
        // following displayText.
        with(link) { writeToParcel(dest, flags) }
    }

    data class Data(val url: String) : Parcelable {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Data> =
                object : Parcelable.Creator<Data> {
                    override fun createFromParcel(parcel: Parcel): Data {
                        return Data(url = parcel.readString()!!)
                    }

                    override fun newArray(size: Int): Array<Data?> {
                        return arrayOfNulls(size)
                    }
                }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(url)
        }
    }
}

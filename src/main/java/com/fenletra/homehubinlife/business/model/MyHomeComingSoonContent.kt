/*
 * Carries a title and description between Android components as a Parcel, read by the nested
 * Creator exposed through CREATOR.
 */
package com.fenletra.homehubinlife.business.model

import android.os.Parcel
import android.os.Parcelable

data class MyHomeComingSoonContent(
    val title: String,
    val description: String
) : Parcelable {
    class Creator : Parcelable.Creator<MyHomeComingSoonContent> {
        override fun createFromParcel(parcel: Parcel): MyHomeComingSoonContent = MyHomeComingSoonContent(
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun newArray(size: Int): Array<MyHomeComingSoonContent?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyHomeComingSoonContent> = Creator()
    }

    override fun describeContents() = 0
    /**
     * with(dest) sends both writes to dest; title goes first, then description, the order
     * createFromParcel reads them, and a null read there throws on !!.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        writeString(description)
    }
}

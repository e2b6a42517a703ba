/*
 * Wraps a single document Uri so it can pass through a Parcel. writeToParcel and the Creator must
 * write and read that one field in the same order.
 */
package com.fenletra.netbank.business.homebuyingcompanion.dto.document

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class HomeBuyingDocument(val documentUri: Uri) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(documentUri, flags)
    }

    class Creator : Parcelable.Creator<HomeBuyingDocument> {
        override fun createFromParcel(parcel: Parcel): HomeBuyingDocument {
            // Reads back the Uri that writeToParcel wrote. The non-null assertion throws if the
            // parcel holds null there.
            return HomeBuyingDocument(parcel.readParcelable<Uri>(HomeBuyingDocument::class.java.classLoader)!!)
        }

        override fun newArray(size: Int): Array<HomeBuyingDocument?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<HomeBuyingDocument> = Creator()
    }
}

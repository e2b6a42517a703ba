/*
 * Holds a document's type, name and description as nullable strings, with Gson key names, Java
 * serialization and Android parceling, but no kotlinx Serializable annotation, unlike
 * CurrencyAmount and ProfileTotal. The three strings enter the parcel in declaration order and the
 * Creator reads them back in that same order. Any new field must therefore be added at the same
 * position on both sides.
 */
package com.fenletra.helix.services.accounts.dto

import android.os.Parcel
import android.os.Parcelable

/**
 * Object representing Document
 */
data class Document(
    @com.google.gson.annotations.SerializedName("documentType")
    val documentType: String?,
    @com.google.gson.annotations.SerializedName("name")
    val name: String?,
    @com.google.gson.annotations.SerializedName("description")
    val description: String?,
) : java.io.Serializable, Parcelable {
    /**
     * override describeContents function
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * function to write object to parcel
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(documentType)
        dest.writeString(name)
        dest.writeString(description)

    }

    class Creator : Parcelable.Creator<Document> {
        override fun createFromParcel(parcel: Parcel): Document {
            // Arguments are read positionally: the first readString is documentType, the second
            // name, the third description.
            return Document(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Document?> {
            // Allocates a sized array of nulls for the Parcelable.Creator array contract.
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Document> = Creator()
    }
}

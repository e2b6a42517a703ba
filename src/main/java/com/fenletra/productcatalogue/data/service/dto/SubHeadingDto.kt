/*
 * Carries sub-heading text that Gson fills from the JSON keys named in each annotation, and writes
 * itself to an Android Parcel by hand. Creator reads the fields back in exactly the order
 * writeToParcel writes them, so the two must change together. CREATOR is the static field Android
 * looks up to rebuild instances.
 */
package com.fenletra.productcatalogue.data.service.dto

import com.google.gson.annotations.SerializedName

import android.os.Parcel
import android.os.Parcelable

data class SubHeadingDto(
    @SerializedName("enabled")
    val enabled: Boolean?,
    @SerializedName("heading")
    val heading: String?,
    @SerializedName("bodyCopy")
    val bodyCopy: String?,
    @SerializedName("bulletPoints")
    val bulletPoints: List<String>?,
    @SerializedName("additionalCopyParagraphs")
    val additionalCopyParagraphs: List<String>?
) : Parcelable {

    /**
     * Zero means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // A presence marker precedes the flag value when it is set
            if (enabled == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(if (enabled) 1 else 0)
            }
            writeString(heading)
            writeString(bodyCopy)
            writeStringList(bulletPoints)
            writeStringList(additionalCopyParagraphs)
        }
    }

    class Creator : Parcelable.Creator<SubHeadingDto> {
        /**
         * Reading the marker first matters: a 0 yields null without consuming a second int,
         * otherwise the next int gives the flag, so the pair 1,0 becomes false.
         */
        override fun createFromParcel(parcel: Parcel) = SubHeadingDto(
            enabled = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            heading = parcel.readString(),
            bodyCopy = parcel.readString(),
            bulletPoints = parcel.createStringArrayList(),
            additionalCopyParagraphs = parcel.createStringArrayList()
        )

        override fun newArray(size: Int) = arrayOfNulls<SubHeadingDto?>(size)
    }

    companion object {

        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<SubHeadingDto> = Creator()
    }
}
